package com.hjq.http;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for the EasyHttp networking library, which no registry here serves; only the members
 * that the app calls. A request goes to the server's host + the api's path through the server's
 * OkHttpClient. The api object's fields are its parameters: the query of a get, a form or a JSON
 * body of a post (by its body type). The JSON reply is parsed with Gson into the listener's type
 * argument. The listener is called on the main thread, and not at all once its lifecycle owner is
 * destroyed; a reply that isn't HTTP 2xx, a network error or an unreadable reply goes to onFail.
 */
public final class EasyHttp {
    private static final Gson GSON = new Gson();
    private static IRequestServer sServer;

    /** Taken when the request is made: a destroyed fragment later gets a new lifecycle. */
    private final Lifecycle lifecycle;
    private final boolean post;
    private IRequestApi api;

    private EasyHttp(LifecycleOwner owner, boolean post) {
        this.lifecycle = owner.getLifecycle();
        this.post = post;
    }

    /** The server that every request goes to; the application sets it at start. */
    public static void setServer(IRequestServer server) {
        sServer = server;
    }

    public static EasyHttp get(LifecycleOwner owner) {
        return new EasyHttp(owner, false);
    }

    public static EasyHttp post(LifecycleOwner owner) {
        return new EasyHttp(owner, true);
    }

    public EasyHttp api(IRequestApi api) {
        this.api = api;
        return this;
    }

    public <T> void request(final OnHttpListener<T> listener) {
        final Type type = replyType(listener);
        IRequestServer server = sServer;
        Map<String, String> params = params(api);
        HttpUrl url = HttpUrl.get(server.getHost() + api.getApi());
        Request.Builder builder = new Request.Builder();
        if (post) {
            BodyType bodyType = api instanceof IRequestType ? ((IRequestType) api).getBodyType() : server.getBodyType();
            if (bodyType == BodyType.JSON) {
                builder.post(RequestBody.create(GSON.toJson(params), MediaType.get("application/json; charset=utf-8")));
            } else {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    form.add(param.getKey(), param.getValue());
                }
                builder.post(form.build());
            }
        } else {
            HttpUrl.Builder query = url.newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                query.addQueryParameter(param.getKey(), param.getValue());
            }
            url = query.build();
        }
        server.getOkHttpClient().newCall(builder.url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + call.request().url());
                    }
                    T result = GSON.fromJson(body.string(), type);
                    deliver(listener, result, null);
                } catch (IOException | RuntimeException e) {
                    deliver(listener, null, e);
                }
            }
        });
    }

    private <T> void deliver(final OnHttpListener<T> listener, final T result, final Exception error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                if (error != null) {
                    listener.onFail(error);
                } else {
                    listener.onSucceed(result);
                }
            }
        });
    }

    /** The instance fields of the api object that are set, by name. */
    private static Map<String, String> params(Object api) {
        Map<String, String> params = new LinkedHashMap<>();
        for (Class<?> c = api.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(api);
                    if (value != null) {
                        params.put(field.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return params;
    }

    /** T of the OnHttpListener<T> that the listener's class implements. */
    private static Type replyType(Object listener) {
        for (Class<?> c = listener.getClass(); c != null; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == OnHttpListener.class) {
                    return ((ParameterizedType) type).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }
}
