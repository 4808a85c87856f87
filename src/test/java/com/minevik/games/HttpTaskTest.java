/*
 * Runs HttpTask against a local JDK HttpServer whose handler echoes "method rawQuery body", so
 * each test compares the delegate's answer with exactly what was sent.
 */
package com.minevik.games;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpTaskTest {
	private HttpServer server;
	private String url;
	private String answer;

	@Before
	public void startServer() throws IOException {
		// Port 0 lets the system pick a free port, which is read back when the url is built.
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				// getRawQuery is null when the url has no query, which is why a POST echoes as
				// "POST null id=42".
				final byte[] body = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery() + " "
						+ new String(exchange.getRequestBody().readAllBytes(), "UTF-8")).getBytes("UTF-8");
				exchange.sendResponseHeaders(200, body.length);
				final OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		url = "http://localhost:" + server.getAddress().getPort() + "/order";
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private String run(HttpTask task) throws Exception {
		answer = null;
		task.execute();
		// get waits for the background request, and idling the main looper then lets any result
		// posted to the UI thread reach the delegate. Because answer is reset to null first, it
		// stays null if nothing arrives.
		task.get();
		shadowOf(Looper.getMainLooper()).idle();
		return answer;
	}

	private final HttpTask.Delegate delegate = new HttpTask.Delegate() {
		@Override
		public void execute(String result) {
			answer = result;
		}
	};

	@Test
	public void getSendsEncodedParams() throws Exception {
		final Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("uid", "u 1");
		params.put("fee", "6&0");
		// Space becomes + and & becomes %26, and the GET has no body, which leaves a trailing
		// space in the echo.
		assertEquals("GET uid=u+1&fee=6%260 ", run(new HttpTask(delegate, params, url)));
	}

	@Test
	public void postSendsBody() throws Exception {
		assertEquals("POST null id=42", run(new HttpTask(delegate, "id=42", url)));
	}

	@Test
	public void noUrlPassesParamsThrough() throws Exception {
		// With no url the test expects no request at all, with the body handed straight back.
		assertEquals("id=42", run(new HttpTask(delegate, "id=42", null)));
	}
}
