package io.github.cyvavex.little_web.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @see RequestMethod
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface PostMethod {
    /**
     * the url path mapping
     *
     * @return
     */
    String value();
}
