/*
 * Runtime-retained marker for method parameters; it has no elements, so only its presence can be
 * read.
 */
package io.github.cyvavex.little_web.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface RequestBody {
}
