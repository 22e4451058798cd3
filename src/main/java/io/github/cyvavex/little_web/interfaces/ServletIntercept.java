package io.github.cyvavex.little_web.interfaces;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * Receives generic servlet types; HTTP-specific data needs a cast.
 */
public interface ServletIntercept {
    /**
     * return true if want to go on
     *
     * @param request
     * @param response
     * @return
     */
    boolean onService(ServletRequest request, ServletResponse response);
}
