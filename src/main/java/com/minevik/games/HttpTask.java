/*
 * Runs one HTTP request off the main thread and hands the response text to a Delegate afterwards.
 * The constructor chosen decides the request: a map is sent with HttpHelper.sendGet and a string
 * with HttpHelper.sendPost.
 */
package com.minevik.games;

import android.os.AsyncTask;
import android.util.Log;

import java.util.Map;

public class HttpTask extends AsyncTask<Void, String, String> {
	private static final String TAG = HttpTask.class.getSimpleName();
	private Delegate delegate = null;
	private String reqParams = null;
	private String reqUrl = null;
	private Map<String, String> paramsMap = null;

	public HttpTask(Delegate deg, String params, String url) {
		super();
		this.delegate = deg;
		this.reqParams = params;
		this.reqUrl = url;
	}

	public HttpTask(Delegate deg, Map<String, String> params, String url) {
		super();
		this.delegate = deg;
		this.paramsMap = params;
		this.reqUrl = url;
	}

	@Override
	protected String doInBackground(Void... params) {
		String result = null;
		try {
			// Without a URL, the string parameters are returned unchanged. With a URL but no
			// parameters, or when the request throws, the result is null.
			if (reqUrl != null) {
				Log.d(TAG, "request the network for result");
				if (paramsMap != null) {
					result = HttpHelper.sendGet(reqUrl, paramsMap);
				} else if (reqParams != null) {
					result = HttpHelper.sendPost(reqUrl, reqParams);
				}
			} else {
				result = reqParams;
			}
		} catch (Exception e) {
			Log.d(TAG, e.toString());
		}
		return result;
	}

	@Override
	protected void onPostExecute(String result) {
		// onPostExecute runs on the main thread, so the delegate may touch the UI; it also
		// receives null results.
		delegate.execute(result);
	}

	public interface Delegate {
		void execute(String result);
	}
}
