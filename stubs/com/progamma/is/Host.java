// Stand-in for the absent framework runtime's web host: serves HTTP on 127.0.0.1 (port: system property
// http.port, default 8080), keeps one ValleRio.MyWebEntryPoint per session cookie, passes each request's
// URL parameters to the session's OnCommand(CMD, parameters) and answers in plain text with the
// session's report (messages, alerts, errors, redirect, open forms). At start it also starts the
// application's server session, a session with no client that receives the session messages.
package com.progamma.is;

import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class Host {
  static final String COOKIE = "SESSIONID";
  static final Map<String, WebEntryPoint> sessions = new ConcurrentHashMap<>();
  /** The application's one server session (no client), named as the application's session messages address it. */
  static final String SERVER_SESSION = "QAPP_CORE_SESSION";
  static WebEntryPoint serverSession;

  public static void main(String[] args) throws Exception {
    StartServerSession();
    int port = Integer.getInteger("http.port", 8080);
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", Host::handle);
    server.setExecutor(Executors.newFixedThreadPool(4));
    server.start();
    System.out.println("Listening on http://127.0.0.1:" + port + "/  (e.g. /?CMD=WAKEUP)");
  }

  /** Starts the application's server session; the host does it at start. */
  public static WebEntryPoint StartServerSession() throws ReflectiveOperationException { return serverSession = newSession(); }

  static WebEntryPoint newSession() throws ReflectiveOperationException {
    return (WebEntryPoint) Class.forName("ValleRio.MyWebEntryPoint").getDeclaredConstructor().newInstance();
  }

  static void handle(HttpExchange ex) throws IOException {
    int status = 200;
    StringBuilder out = new StringBuilder();
    try {
      String sid = null;
      for (String h : ex.getRequestHeaders().getOrDefault("Cookie", java.util.List.of()))
        for (String c : h.split(";")) if (c.trim().startsWith(COOKIE + "=")) sid = c.trim().substring(COOKIE.length() + 1);
      WebEntryPoint s = sid == null ? null : sessions.get(sid);
      if (s != null && s.Exited) { // ended by a timer since the last request
        synchronized (s) { out.append(s.TakeReport()); }
        out.append("SESSION ").append(sid).append(" ended\n");
        sessions.remove(sid);
        s = null;
      }
      if (s == null) {
        sid = UUID.randomUUID().toString();
        s = newSession();
        sessions.put(sid, s);
        ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + sid + "; Path=/; HttpOnly");
        out.append("SESSION ").append(sid).append(" started\n");
      }
      IDMap params = new IDMap();
      String q = ex.getRequestURI().getRawQuery();
      if (q != null) for (String kv : q.split("&")) {
        if (kv.isEmpty()) continue;
        int eq = kv.indexOf('=');
        String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
        params.set_Value(new IDVariant(k), new IDVariant(eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8)));
      }
      synchronized (s) {
        if (params.Size() > 0)
          try { s.OnCommand(params.get_Value(new IDVariant("CMD")), params); }
          catch (Exception e) { s.ErrObj.ProcError("Host", "OnCommand", e); }
        out.append(s.TakeReport());
      }
      if (s.Exited) {
        sessions.remove(sid);
        ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=; Path=/; Max-Age=0");
        out.append("SESSION ").append(sid).append(" ended\n");
      }
    } catch (Throwable t) {
      status = 500;
      StringWriter w = new StringWriter();
      t.printStackTrace(new PrintWriter(w));
      System.err.print(w);
      out.append("ERROR ").append(w);
    }
    if (out.length() == 0) out.append("OK\n");
    byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
    ex.sendResponseHeaders(status, body.length);
    try (OutputStream o = ex.getResponseBody()) { o.write(body); }
  }
}
