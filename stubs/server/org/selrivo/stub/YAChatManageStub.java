/*
 * Runs an HTTP server that starts in the constructor on a port the system picks, which getPort
 * reports, until stop is called. Each request is routed by the part of its path after
 * /YAChatManage/. getAboutUs rereads aboutus.json on every call and answers result -1 when the
 * platformId parameter is absent or has no entries. Any other path gives 404.
 */
package org.selrivo.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's server (YAChatManage), which can't be had here: a small HTTP server on
 * 127.0.0.1 for the tests and the start command, reached through the JVM's http.proxyHost and
 * http.proxyPort, so the app's server addresses stay as written. It answers from a data folder:
 * clientAPI/getAboutUs from aboutus.json (platformId to its entries), resources/... from the
 * folder's resources/, and clientAPI/checkQRCodeUrl with a PNG QR code of the address asked for.
 */
public class YAChatManageStub {
	private final HttpServer server;
	private final File dataDir;

	public YAChatManageStub(File dataDir) throws IOException {
		this.dataDir = dataDir;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		String path = uri.getPath();
		String rest = path.substring(path.indexOf("/YAChatManage/") + "/YAChatManage/".length());
		try {
			if (rest.equals("clientAPI/getAboutUs")) {
				reply(exchange, 200, "application/json; charset=utf-8",
						aboutUs(query(uri, "platformId")).getBytes(StandardCharsets.UTF_8));
			} else if (rest.equals("clientAPI/checkQRCodeUrl")) {
				reply(exchange, 200, "image/png", qrCode(uri.toString()));
			} else if (rest.startsWith("resources/") && new File(dataDir, rest).isFile()) {
				reply(exchange, 200, "application/octet-stream", Files.readAllBytes(new File(dataDir, rest).toPath()));
			} else {
				reply(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
			}
		} catch (WriterException e) {
			reply(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
		}
	}

	private String aboutUs(String platformId) throws IOException {
		JSONObject data = JSONObject.parseObject(new String(
				Files.readAllBytes(new File(dataDir, "aboutus.json").toPath()), StandardCharsets.UTF_8));
		JSONArray entries = platformId == null ? null : data.getJSONArray(platformId);
		JSONObject result = new JSONObject();
		if (entries == null || entries.isEmpty()) {
			result.put("result", "-1");
			result.put("msg", "该平台没有关于我们的信息");
		} else {
			result.put("result", "1");
			result.put("aboutUsList", entries);
		}
		return result.toJSONString();
	}

	private static byte[] qrCode(String content) throws WriterException, IOException {
		BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 240, 240);
		BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < matrix.getHeight(); y++)
			for (int x = 0; x < matrix.getWidth(); x++)
				image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	private static String query(URI uri, String name) {
		if (uri.getRawQuery() != null)
			for (String pair : uri.getRawQuery().split("&"))
				if (pair.startsWith(name + "="))
					return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
		return null;
	}

	private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
		exchange.close();
	}
}
