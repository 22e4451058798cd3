package io.github.cyvavex.little_web.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @see   io.github.cyvavex.MySpringTool
 *
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface WebRestController {
    /**
     * bean name will put is id
     *
     * @return
     */
    String value() default "";
}
