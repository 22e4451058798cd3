/*
 * Routes servlet requests to methods of added beans by annotation. add keeps intercepts and fills
 * a table of keys to bean and method pairs. Each request must pass every intercept. Then find
 * looks up its key: the matched method runs with arguments taken from the request and its result
 * becomes the body, or a 404 is sent.
 */
package io.github.cyvavex.little_web;

import io.github.cyvavex.little_web.annotations.*;
import io.github.cyvavex.little_web.interfaces.*;

import javax.servlet.*;
import javax.servlet.http.*;
import java.io.IOException;
import java.lang.reflect.*;
import java.util.*;

/**
 * Serves the mapped methods of the added beans, after the added intercepts.
 */
public class LittleWebServlet extends GenericServlet implements RequestManager {
    private final List<ServletIntercept> intercepts = new ArrayList<>();
    /**
     * Key is the HTTP method plus path, such as "GET/hello", or the bare path for RequestMethod;
     * the value is {bean, Method}.
     */
    private final Map<String, Object[]> methods = new HashMap<>();

    public void add(Object bean) {
        if (bean instanceof ServletIntercept) {
            intercepts.add((ServletIntercept) bean);
        }
        for (Method method : bean.getClass().getMethods()) {
            for (Object a : method.getAnnotations()) {
                // GetMethod("/hello") gives "GET/hello"; a later mapping with the same key
                // overwrites the earlier one.
                String key = a instanceof GetMethod ? "GET" + ((GetMethod) a).value()
                        : a instanceof PostMethod ? "POST" + ((PostMethod) a).value()
                        : a instanceof RequestMethod ? ((RequestMethod) a).value() : null;
                // Mappings count only on WebRestController classes, while any ServletIntercept is
                // kept regardless.
                if (key != null && bean.getClass().isAnnotationPresent(WebRestController.class)) {
                    methods.put(key, new Object[]{bean, method});
                }
            }
        }
    }

    private Object[] find(HttpServletRequest request) {
        // Drops the context path, so with context "/app" the URI "/app/hello" becomes "/hello".
        String path = request.getRequestURI().substring(request.getContextPath().length());
        // A method-specific key wins, else the bare path, so "DELETE/ping" falls back to "/ping";
        // null when neither exists.
        return methods.getOrDefault(request.getMethod() + path, methods.get(path));
    }

    public boolean exist(HttpServletRequest httpRequest) {
        return find(httpRequest) != null;
    }

    public void service(HttpServletRequest httpRequest, HttpServletResponse httpResponse) {
        Object[] found = find(httpRequest);
        Method method = (Method) found[1];
        Parameter[] parameters = method.getParameters();
        Object[] args = new Object[parameters.length];
        try {
            for (int i = 0; i < args.length; i++) {
                RequestParm parm = parameters[i].getAnnotation(RequestParm.class);
                // RequestParm gives the named parameter as a String, RequestBody reads the whole
                // body, and other parameters get null.
                args[i] = parm != null ? httpRequest.getParameter(parm.value())
                        : parameters[i].isAnnotationPresent(RequestBody.class)
                        ? new Scanner(httpRequest.getReader()).findWithinHorizon("(?s).*", 0) : null;
            }
            // A null result prints as an empty body.
            httpResponse.getWriter().print(Objects.toString(method.invoke(found[0], args), ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void service(ServletRequest request, ServletResponse response) throws IOException {
        // allMatch stops at the first intercept returning false, and then nothing is written; with
        // no intercepts every request passes.
        if (!intercepts.stream().allMatch(intercept -> intercept.onService(request, response))) {
            return;
        }
        if (exist((HttpServletRequest) request)) {
            service((HttpServletRequest) request, (HttpServletResponse) response);
        } else {
            ((HttpServletResponse) response).sendError(404);
        }
    }
}
