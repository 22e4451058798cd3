/*
 * Adds two servlet calls to MethodManager: a boolean test on an HttpServletRequest, and a void
 * service call that takes the request with its response.
 */
package io.github.cyvavex.little_web.interfaces;

import io.github.cyvavex.MySpringTool.interfaces.component.MethodManager;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface RequestManager extends MethodManager {
    void service(HttpServletRequest httpRequest, HttpServletResponse httpResponse);

    boolean exist(HttpServletRequest httpRequest);
}
