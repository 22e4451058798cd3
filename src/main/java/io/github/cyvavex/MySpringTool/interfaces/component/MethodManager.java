package io.github.cyvavex.MySpringTool.interfaces.component;

/**
 * Keeps the beans whose methods it manages.
 */
public interface MethodManager {
    void add(Object bean);
}
