/*
 * Retrofit helpers. createApi builds an implementation of an interface such as
 * CallUtils.getAboutUs. Request runs one of its calls in the background and reports the outcome to
 * a Handler as a Message whose Bundle holds type, state and content. The type the caller passes is
 * sent back unchanged, so one handler can tell its requests apart.
 */
package org.selrivo.net;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求
 */
public class RetrofitUtils {
	public static <T> T createApi(Context context, Class<T> clazz) {
		// Each call builds a new client that uses the same timeout for connecting and reading,
		// plus the scalars converter, so bodies arrive as plain strings.
		OkHttpClient client = new OkHttpClient.Builder()
				.connectTimeout(NetConfiguration.TIMEOUT, TimeUnit.MILLISECONDS)
				.readTimeout(NetConfiguration.TIMEOUT, TimeUnit.MILLISECONDS)
				.build();
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(NetConfiguration.server_api_url)
				.client(client)
				.addConverterFactory(ScalarsConverterFactory.create())
				.build();
		return retrofit.create(clazz);
	}

	/** 异步请求，结果以Message(type, state, content)发给handler */
	public static void Request(Context context, final int type, Call<String> call, final Handler handler) {
		call.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				// Any non-2xx status counts as a server error; Retrofit gives a null body in that
				// case, so content is null.
				send(handler, type, response.isSuccessful() ? NetConfiguration.NET_RESULT_OK
						: NetConfiguration.NET_RESULT_ERROR_SERVER, response.body());
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				// Network failures such as an unreachable host also report the server-error state,
				// with empty content.
				send(handler, type, NetConfiguration.NET_RESULT_ERROR_SERVER, "");
			}
		});
	}

	private static void send(Handler handler, int type, int state, String content) {
		Message msg = handler.obtainMessage();
		Bundle data = new Bundle();
		data.putInt("type", type);
		data.putInt("state", state);
		data.putString("content", content);
		msg.setData(data);
		handler.sendMessage(msg);
	}
}
