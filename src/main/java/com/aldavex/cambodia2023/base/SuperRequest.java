/*
 * Builds and sends one Volley request per execute call from parts that subclasses override:
 * getPath (getBaseUrl by default), the query that onGetUrlParams fills, getMethod, getAuthHeader
 * and onGetBodyRequest. execute sends the address through toBackend and adds an inner
 * VolleyRequest to one process-wide queue. That request asks the outer object for its method,
 * headers and body, parses the answer text into a JSON value and passes it to onResponse; a
 * failure goes to onError. The queue and the application context it was built from are static, so
 * all requests share them.
 */
package com.aldavex.cambodia2023.base;

import android.content.Context;

import com.aldavex.cambodia2023.utils.AppSharePreference;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Volley request made of overridable parts: URL and query parameters, method, headers and JSON
 * body. The parsed answer (a JSONObject or JSONArray) goes to the execute callback, a failure to
 * onError and the error listener. Java, so that subclasses may declare getAuthHeader's map
 * nullable or not.
 */
public abstract class SuperRequest<T> {

    /**
     * The setting that points the code's hosts at the replacement backend: with
     * -Dsg.backend=http://127.0.0.1:8080, https://host/path is sent to http://127.0.0.1:8080/host/path.
     */
    public static final String BACKEND_PROPERTY = "sg.backend";

    /**
     * Shared by all requests and rebuilt only when a request brings a different application
     * context (see queue).
     */
    private static RequestQueue sQueue;
    /**
     * The application context the queue was made with; getAppContext reads it, and it stays null
     * until the first execute.
     */
    private static Context sAppContext;

    protected final Context context;
    /**
     * Set by execute(Function1) and reached through onResponse, so a subclass that overrides
     * onResponse decides whether it is still called.
     */
    private Function1<Object, Unit> onSuccess;
    private Function1<VolleyError, Unit> onErrorListener;

    public SuperRequest(Context context) {
        this.context = context;
    }

    public abstract String getBaseUrl();

    /** Query parameters; subclasses put theirs, a null value is not sent. */
    public void onGetUrlParams(RequestParams requestParams) {
    }

    /** The public token; requests for the signed-in user send the access token instead. */
    public Map<String, String> getAuthHeader() {
        // A new map on each call. A subclass may return null instead, and VolleyRequest.getHeaders
        // turns that into an empty map.
        Map<String, String> headers = new HashMap<>();
        headers.put("publicToken", "Bearer " + AppSharePreference.getInstance(context).getPublicToken());
        return headers;
    }

    public int getMethod() {
        return Request.Method.GET;
    }

    /** The JSON body; empty sends none. */
    public String onGetBodyRequest() {
        return "";
    }

    /** The address before the query. */
    protected String getPath() {
        return getBaseUrl();
    }

    public SuperRequest<T> setOnErrorListener(Function1<VolleyError, Unit> listener) {
        onErrorListener = listener;
        return this;
    }

    public SuperRequest<T> execute(Function1<Object, Unit> onSuccess) {
        this.onSuccess = onSuccess;
        execute();
        return this;
    }

    /** Sends the request; the callbacks given before are called on the main thread. */
    public void execute() {
        // Parameters are collected again on each execute, so each call sends a request built from
        // the subclass's current state.
        RequestParams params = new RequestParams();
        onGetUrlParams(params);
        queue(context).add(new VolleyRequest(toBackend(getPath()) + params.toQuery()));
    }

    /**
     * deliverResponse does an unchecked cast, so this may be a JSONObject, a JSONArray, a JSON
     * primitive, or null for a blank body, whatever T says.
     */
    protected void onResponse(T response) {
        if (onSuccess != null) onSuccess.invoke(response);
    }

    public void onError(VolleyError error) {
        if (onErrorListener != null) onErrorListener.invoke(error);
    }

    static Context getAppContext() {
        return sAppContext;
    }

    static String toBackend(String url) {
        String backend = System.getProperty(BACKEND_PROPERTY, "");
        // Only https addresses are rewritten, and only when the property is set and not empty; any
        // other scheme passes through unchanged.
        if (backend.isEmpty() || !url.startsWith("https://")) return url;
        return backend.replaceAll("/+$", "") + "/" + url.substring("https://".length());
    }

    /**
     * Synchronized on the class so that two threads cannot each build a queue. If a caller brings
     * a new application context, the old queue is stopped and a fresh one is made for that
     * context.
     */
    private static synchronized RequestQueue queue(Context context) {
        Context app = context.getApplicationContext();
        if (sQueue == null || sAppContext != app) {
            if (sQueue != null) sQueue.stop();
            sAppContext = app;
            sQueue = Volley.newRequestQueue(app);
        }
        return sQueue;
    }

    /**
     * Insertion-ordered, so the query lists keys in the order they were put. Putting the same key
     * again keeps its first position and takes the new value.
     */
    public class RequestParams {
        private final Map<String, Object> params = new LinkedHashMap<>();

        public void put(String key, Object value) {
            if (value != null) params.put(key, value);
        }

        /**
         * Keys and values are form-encoded as UTF-8, so a space becomes a plus sign. No parameters
         * gives an empty string, so the path is sent bare. Example: {a=1, b=x y} gives ?a=1&b=x+y.
         */
        String toQuery() {
            StringBuilder query = new StringBuilder();
            try {
                for (Map.Entry<String, Object> param : params.entrySet()) {
                    query.append(query.length() == 0 ? '?' : '&')
                            .append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
                }
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every JVM must support, so this is not expected to be
                // reached.
                throw new IllegalStateException(e);
            }
            return query.toString();
        }
    }

    /**
     * An inner class, so each instance calls back into the SuperRequest that created it.
     */
    private class VolleyRequest extends Request<Object> {

        VolleyRequest(String url) {
            // The outer onError serves as Volley's error listener, so network failures, HTTP error
            // statuses and ParseError all arrive there.
            super(SuperRequest.this.getMethod(), url, SuperRequest.this::onError);
            // Caching is off, so every execute goes to the network.
            setShouldCache(false);
        }

        @Override
        public Map<String, String> getHeaders() {
            Map<String, String> headers = getAuthHeader();
            return headers != null ? headers : new HashMap<>();
        }

        @Override
        public String getBodyContentType() {
            return "application/json; charset=utf-8";
        }

        @Override
        public byte[] getBody() {
            String body = onGetBodyRequest();
            // Returning null tells Volley to send no body; this happens when onGetBodyRequest
            // returns null or an empty string.
            return body == null || body.isEmpty() ? null : body.getBytes(StandardCharsets.UTF_8);
        }

        @Override
        protected Response<Object> parseNetworkResponse(NetworkResponse response) {
            try {
                // The charset comes from the Content-Type header, and is UTF-8 when the header
                // gives none.
                String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
                // A blank body yields null instead of a JSONException. Other text is read as its
                // first JSON value, so anything after that value is ignored.
                Object json = text.trim().isEmpty() ? null : new JSONTokener(text).nextValue();
                // No cache entry is passed, which fits setShouldCache(false).
                return Response.success(json, null);
            } catch (UnsupportedEncodingException | JSONException e) {
                // Text that cannot be parsed becomes a ParseError, which is delivered to onError.
                return Response.error(new ParseError(e));
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void deliverResponse(Object response) {
            // The cast is not checked here. A value of another type fails only where a subclass
            // uses it as T.
            onResponse((T) response);
        }
    }
}
