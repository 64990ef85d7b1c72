/*
 * Dispatches each request by method and path to a builder of its result, and turns a Refusal into
 * its code and any other RuntimeException, such as a missing field, into code 400. handle is
 * synchronized, so the order map and the item id counter change one request at a time. Order and
 * addmore both append lines under the agent and mode key, and the ids keep counting across agents.
 * Detail, info and rank read those lines back: rank lists, in data-file order, only the agents
 * with lines in the chosen mode. The timer counts down whole seconds and stops at zero.
 */
package com.melvetix.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the event's API server, which can't be had here. It serves the nine paths of
 * com.melvetix.retrofit.NetworkInterface from api-data.json (agents, the event code, products and
 * the event's length) in the same JVM, on a free 127.0.0.1 port, and keeps the orders in memory,
 * trial orders apart from real ones. Every answer is HTTP 200 with {code, message, result}: code
 * 200 on success, another code with a message that says what is wrong.
 */
public class ApiServer {
    private static final String ROOT = "/api/auction/";

    private final JsonObject mData = JsonParser.parseReader(new InputStreamReader(
            ApiServer.class.getResourceAsStream("/api-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    private final HttpServer mServer;
    private final long mEndMillis;
    /** Order lines by agent and mode (see key). */
    private final Map<String, List<JsonObject>> mOrders = new LinkedHashMap<>();
    private int mNextItemId = 1;

    /** Starts an event of the data file's length. */
    public ApiServer() throws IOException {
        this(-1);
    }

    /** Starts an event that ends eventSeconds from now (the data file's length when negative). */
    public ApiServer(long eventSeconds) throws IOException {
        long seconds = eventSeconds < 0 ? mData.get("event_seconds").getAsLong() : eventSeconds;
        mEndMillis = System.currentTimeMillis() + seconds * 1000;
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext(ROOT, this::handle);
        mServer.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    private static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(ROOT.length());
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        boolean trial = Boolean.parseBoolean(query.get("is_trial"));
        JsonObject answer = new JsonObject();
        try {
            JsonElement result;
            switch (exchange.getRequestMethod() + " " + path) {
                case "POST login":
                    result = login(readBody(exchange));
                    break;
                case "GET product":
                    result = products();
                    break;
                case "GET conversionscore":
                    result = conversionScores();
                    break;
                case "POST order":
                case "POST addmore":
                    result = order(readBody(exchange));
                    break;
                case "GET order/detail":
                    JsonArray detail = new JsonArray();
                    lines(agent(Integer.parseInt(query.get("auction_information_id"))), trial).forEach(detail::add);
                    result = detail;
                    break;
                case "GET order/info":
                    result = totals(agent(Integer.parseInt(query.get("auction_information_id"))), trial);
                    break;
                case "GET rank":
                    result = rank(trial);
                    break;
                case "GET timer":
                    JsonObject timer = new JsonObject();
                    long left = Math.max(0, (mEndMillis - System.currentTimeMillis()) / 1000);
                    timer.addProperty("count_down", String.valueOf(left));
                    result = timer;
                    break;
                default:
                    throw new Refusal(404, "Không có đường dẫn " + path);
            }
            answer.addProperty("code", 200);
            answer.addProperty("message", "Thành công");
            answer.add("result", result);
        } catch (Refusal refusal) {
            answer.addProperty("code", refusal.code);
            answer.addProperty("message", refusal.getMessage());
        } catch (RuntimeException e) {
            answer.addProperty("code", 400);
            answer.addProperty("message", "Yêu cầu không hợp lệ: " + e);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject readBody(HttpExchange exchange) {
        return JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private JsonObject login(JsonObject request) {
        String agentCode = request.get("agent_code").getAsString();
        if (!mData.get("event_code").getAsString().equals(request.get("event_code").getAsString())) {
            throw new Refusal(401, "Mã sự kiện không đúng");
        }
        for (JsonElement agent : mData.getAsJsonArray("agents")) {
            if (agent.getAsJsonObject().get("agent_code").getAsString().equals(agentCode)) {
                return agent.getAsJsonObject().deepCopy();
            }
        }
        throw new Refusal(401, "Mã đại lý không đúng");
    }

    private JsonObject agent(int id) {
        return find("agents", id, "Không tìm thấy đại lý ");
    }

    private JsonObject product(int id) {
        return find("products", id, "Không tìm thấy sản phẩm ");
    }

    /** The entry of the data file's list with this id; else a 404 with the message and the id. */
    private JsonObject find(String list, int id, String notFound) {
        for (JsonElement entry : mData.getAsJsonArray(list)) {
            if (entry.getAsJsonObject().get("id").getAsInt() == id) {
                return entry.getAsJsonObject();
            }
        }
        throw new Refusal(404, notFound + id);
    }

    private JsonArray products() {
        JsonArray products = new JsonArray();
        for (JsonElement product : mData.getAsJsonArray("products")) {
            JsonObject row = product.getAsJsonObject().deepCopy();
            row.addProperty("quantity", 0);
            products.add(row);
        }
        return products;
    }

    private JsonArray conversionScores() {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement element : mData.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("product_name", product.get("product_name"));
            row.add("score", product.get("score"));
            groups.computeIfAbsent(product.get("pet_name").getAsString(), pet -> new JsonArray()).add(row);
        }
        JsonArray result = new JsonArray();
        groups.forEach((pet, rows) -> {
            JsonObject group = new JsonObject();
            group.addProperty("pet_name", pet);
            group.add("data_list", rows);
            result.add(group);
        });
        return result;
    }

    private JsonElement order(JsonObject request) {
        JsonObject agent = agent(request.get("auction_information_id").getAsInt());
        JsonArray items = request.getAsJsonArray("order_items");
        if (items == null || items.size() == 0) {
            throw new Refusal(400, "Đơn hàng không có sản phẩm nào");
        }
        List<JsonObject> newLines = new ArrayList<>();
        for (JsonElement element : items) {
            JsonObject product = product(element.getAsJsonObject().get("conversion_score_id").getAsInt());
            int quantity = element.getAsJsonObject().get("quantity").getAsInt();
            if (quantity < 1) {
                throw new Refusal(400, "Số lượng phải từ 1 tấn trở lên");
            }
            JsonObject line = new JsonObject();
            line.addProperty("order_item_id", mNextItemId + newLines.size());
            line.add("conversion_score_id", product.get("id"));
            line.add("production_name", product.get("product_name"));
            line.add("pet_name", product.get("pet_name"));
            line.addProperty("quantity", quantity);
            line.addProperty("score", quantity * product.get("score").getAsDouble());
            newLines.add(line);
        }
        mNextItemId += newLines.size();
        boolean trial = request.has("is_trial") && request.get("is_trial").getAsBoolean();
        mOrders.computeIfAbsent(key(agent, trial), key -> new ArrayList<>()).addAll(newLines);
        return null;
    }

    /** The key of an agent's order in mOrders, "1/true" for agent 1's trial order. */
    private static String key(JsonObject agent, boolean trial) {
        return agent.get("id").getAsInt() + "/" + trial;
    }

    private List<JsonObject> lines(JsonObject agent, boolean trial) {
        return mOrders.getOrDefault(key(agent, trial), new ArrayList<>());
    }

    private JsonObject totals(JsonObject agent, boolean trial) {
        int quantity = 0;
        double score = 0;
        for (JsonObject line : lines(agent, trial)) {
            quantity += line.get("quantity").getAsInt();
            score += line.get("score").getAsDouble();
        }
        JsonObject totals = new JsonObject();
        totals.add("agent_id", agent.get("id"));
        totals.add("agent_name", agent.get("agent_name"));
        totals.add("agent_code", agent.get("agent_code"));
        totals.addProperty("purchase_quantity", quantity);
        totals.addProperty("score_total", score);
        return totals;
    }

    private JsonArray rank(boolean trial) {
        JsonArray rank = new JsonArray();
        for (JsonElement agent : mData.getAsJsonArray("agents")) {
            if (mOrders.containsKey(key(agent.getAsJsonObject(), trial))) {
                rank.add(totals(agent.getAsJsonObject(), trial));
            }
        }
        return rank;
    }
}
