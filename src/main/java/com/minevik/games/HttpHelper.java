/*
 * Blocking HTTP calls that return the whole response body as a UTF-8 string. sendGet appends
 * form-encoded parameters to the url and sendPost writes a UTF-8 body, and both leave reading and
 * disconnecting to read.
 */
package com.minevik.games;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class HttpHelper {
	public static String sendGet(String url, Map<String, String> params) throws IOException {
		final StringBuilder query = new StringBuilder();
		for (Map.Entry<String, String> param : params.entrySet()) {
			// The first pair opens with '?' and later ones with '&', in the map's iteration order.
			// So uid=u 1 and fee=6&0 give ?uid=u+1&fee=6%260, and an empty map leaves the url as
			// given.
			query.append(query.length() == 0 ? "?" : "&").append(URLEncoder.encode(param.getKey(), "UTF-8"))
					.append("=").append(URLEncoder.encode(param.getValue(), "UTF-8"));
		}
		return read((HttpURLConnection) new URL(url + query).openConnection());
	}

	public static String sendPost(String url, String body) throws IOException {
		final HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		final OutputStream out = conn.getOutputStream();
		out.write(body.getBytes("UTF-8"));
		out.close();
		return read(conn);
	}

	private static String read(HttpURLConnection conn) throws IOException {
		// For an HTTP error status getInputStream throws an IOException, so failures reach the
		// caller as exceptions rather than as bodies.
		final InputStream in = conn.getInputStream();
		final ByteArrayOutputStream body = new ByteArrayOutputStream();
		final byte[] buffer = new byte[1024];
		int len;
		while ((len = in.read(buffer)) != -1) {
			body.write(buffer, 0, len);
		}
		in.close();
		conn.disconnect();
		return body.toString("UTF-8");
	}
}
