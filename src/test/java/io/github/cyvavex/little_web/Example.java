/*
 * Maps three example routes and refuses any request that carries a Deny header, then serves them
 * from an embedded Jetty where one servlet takes every path.
 */
package io.github.cyvavex.little_web;

import io.github.cyvavex.little_web.annotations.*;
import io.github.cyvavex.little_web.interfaces.*;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.*;

import javax.servlet.*;
import javax.servlet.http.*;

/**
 * Example controller and intercept, served by an embedded Jetty.
 */
@WebRestController("example")
public class Example implements ServletIntercept {
    /**
     * Stored under "GET/hello"; name is null when the query lacks it.
     */
    @GetMethod("/hello")
    public String hello(@RequestParm("name") String name) {
        return "hello " + name;
    }

    @PostMethod("/echo")
    public String echo(@RequestBody String body) {
        return body;
    }

    /**
     * Stored under the bare "/ping", so any HTTP method reaches it.
     */
    @RequestMethod("/ping")
    public String ping() {
        return "pong";
    }

    /**
     * Returning false ends the request before any mapping runs.
     */
    public boolean onService(ServletRequest request, ServletResponse response) {
        return ((HttpServletRequest) request).getHeader("Deny") == null;
    }

    static Server start(int port) throws Exception {
        LittleWebServlet servlet = new LittleWebServlet();
        servlet.add(new Example());
        Server server = new Server(port);
        // The root context leaves the context path empty, so request URIs match keys directly.
        new ServletContextHandler(server, "/").addServlet(new ServletHolder(servlet), "/*");
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(8080).join();
    }
}
