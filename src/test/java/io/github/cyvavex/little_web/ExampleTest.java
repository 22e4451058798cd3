/*
 * Starts the example server once, adds an in-memory LocalConnector, and checks each route by the
 * tail of the raw response text.
 */
package io.github.cyvavex.little_web;

import org.eclipse.jetty.server.*;
import org.junit.*;

import static org.junit.Assert.assertTrue;

/**
 * Sends a raw HTTP request for each job of the example.
 */
public class ExampleTest {
    private static LocalConnector connector;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the system pick a free port; the tests talk only through the local
        // connector.
        Server server = Example.start(0);
        connector = new LocalConnector(server);
        server.addConnector(connector);
        connector.start();
    }

    @Test
    public void get() throws Exception {
        assertTrue(connector.getResponse("GET /hello?name=web HTTP/1.0\r\n\r\n").endsWith("\nhello web"));
    }

    @Test
    public void post() throws Exception {
        // Content-Length 2 limits the body to "hi", which echo returns unchanged.
        assertTrue(connector.getResponse("POST /echo HTTP/1.0\r\nContent-Length: 2\r\n\r\nhi").endsWith("\nhi"));
    }

    @Test
    public void anyMethod() throws Exception {
        // No "DELETE/ping" key exists, so find falls back to "/ping".
        assertTrue(connector.getResponse("DELETE /ping HTTP/1.0\r\n\r\n").endsWith("\npong"));
    }

    @Test
    public void intercept() throws Exception {
        // A refused request gets an empty body, so the response ends right after the header block.
        assertTrue(connector.getResponse("GET /ping HTTP/1.0\r\nDeny: 1\r\n\r\n").endsWith("\n\r\n"));
    }

    @Test
    public void notFound() throws Exception {
        assertTrue(connector.getResponse("GET /nothing HTTP/1.0\r\n\r\n").contains(" 404 "));
        // echo is mapped only as "POST/echo", so a GET finds no key.
        assertTrue(connector.getResponse("GET /echo HTTP/1.0\r\n\r\n").contains(" 404 "));
    }
}
