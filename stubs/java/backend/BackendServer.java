package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine's
 * loopback that holds users, orders and messages in memory, loaded at start from a data file, and
 * answers the app's calls from them. Every answer is {code, msg, data, maxCount}; code 200 is
 * success. A call sends its params as a form and the login token in the header "token".
 * In the data file an order's createdMinutesAgo sets its createtime before the start, so the
 * sample orders are always recent; its pickup time (orderDataType) is an hour after that.
 * Start: mvn -q compile exec:java -Dexec.mainClass=backend.BackendServer [-Dexec.args="port data-file"]
 */
public class BackendServer {
    public static final int PAGE_SIZE = 10;

    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .serializeNulls().create();
    private final List<Map<String, Object>> users;
    private final List<Map<String, Object>> orders;
    private final List<Map<String, Object>> messages;
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final Map<String, Map<String, Object>> tokens = new HashMap<>();

    BackendServer(Path dataFile) throws IOException {
        Map<String, List<Map<String, Object>>> data = gson.fromJson(Files.readString(dataFile),
                new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
        users = data.get("users");
        orders = data.get("orders");
        messages = data.get("messages");
        long start = System.currentTimeMillis();
        for (Map<String, Object> order : orders) {
            long createtime = start - ((Number) order.remove("createdMinutesAgo")).longValue() * 60_000;
            order.put("createtime", createtime);
            order.put("updatetime", createtime);
            order.put("orderDataType", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(createtime + 3_600_000)));
            setRider(order, user("id", order.get("riderId")));
        }
    }

    /** Starts the server on the loopback at port; the caller stops it. */
    public static HttpServer start(int port, Path dataFile) throws IOException {
        BackendServer backend = new BackendServer(dataFile);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", backend::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/backend-data.json");
        start(port, dataFile);
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + " with " + dataFile);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> answer;
        try {
            Map<String, String> params = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/user/login")) {
                answer = login(params);
            } else if (path.equals("/news/getNews")) {
                answer = ok(messages.stream()
                        .sorted(Comparator.comparing((Map<String, Object> m) -> (String) m.get("time")).reversed())
                        .collect(Collectors.toList()));
            } else {
                Map<String, Object> user = tokens.get(exchange.getRequestHeaders().getFirst("token"));
                answer = user == null ? fail(401, "请先登录") : call(path, params, user);
            }
        } catch (RuntimeException e) {
            answer = fail(400, "参数错误: " + e.getMessage());
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> call(String path, Map<String, String> params, Map<String, Object> user) {
        switch (path) {
            case "/user/updateInfo":
                for (String field : new String[]{"nickname", "sex", "telephone"}) {
                    String value = params.getOrDefault(field, "");
                    if (!value.isEmpty()) {
                        user.put(field, value);
                    }
                }
                return ok(null);
            case "/user/updatePassword":
                if (!user.get("password").equals(params.get("oldPassword"))) {
                    return fail(400, "原密码错误");
                }
                user.put("password", params.get("newPassword"));
                return ok(null);
            case "/order/getOrders":
                return orders(params, user);
            case "/order/setOrderType":
                return setOrderType(params, user);
            case "/order/getOrderUserCount": {
                Map<String, Integer> counts = new TreeMap<>();
                for (Map<String, Object> order : ridersOrders(user)) {
                    if (format("yyyy-MM", order).equals(params.get("orderDate"))) {
                        counts.merge((String) order.get("orderState"), 1, Integer::sum);
                    }
                }
                List<Map<String, Object>> rows = new ArrayList<>();
                counts.forEach((state, count) -> rows.add(Map.of("orderState", state, "countNum", String.valueOf(count))));
                return ok(rows);
            }
            case "/order/getOrderUserCount2": {
                String month = new SimpleDateFormat("yyyy-MM").format(new Date());
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                int inMonth = 0, inDay = 0;
                for (Map<String, Object> order : ridersOrders(user)) {
                    if ("4".equals(order.get("orderState"))) {
                        inMonth += format("yyyy-MM", order).equals(month) ? 1 : 0;
                        inDay += format("yyyy-MM-dd", order).equals(today) ? 1 : 0;
                    }
                }
                return ok(inMonth + "-" + inDay);
            }
            case "/opinion/add": {
                String content = params.getOrDefault("content", "").trim();
                if (content.isEmpty()) {
                    return fail(400, "内容不能为空");
                }
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("userId", user.get("id"));
                entry.put("content", content);
                entry.put("createtime", System.currentTimeMillis());
                feedback.add(entry);
                return ok(null);
            }
            default:
                return null;
        }
    }

    private Map<String, Object> login(Map<String, String> params) {
        Map<String, Object> user = user("telephone", params.get("phone"));
        if (user == null || !user.get("password").equals(params.get("password"))) {
            return fail(400, "手机号或密码错误");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        Map<String, Object> data = new LinkedHashMap<>(user);
        data.remove("password");
        data.put("token", token);
        return ok(data);
    }

    /** State 1, also when none is sent, is open to every rider; other states are this rider's orders. Newest first. */
    private Map<String, Object> orders(Map<String, String> params, Map<String, Object> user) {
        String state = params.getOrDefault("orderState", "1");
        List<Map<String, Object>> found = (state.equals("1") ? orders : ridersOrders(user)).stream()
                .filter(order -> state.equals(order.get("orderState")))
                .sorted(Comparator.comparing((Map<String, Object> order) -> (Long) order.get("createtime")).reversed())
                .collect(Collectors.toList());
        int page = Integer.parseInt(params.getOrDefault("pageNum", "1"));
        int from = Math.min(found.size(), (page - 1) * PAGE_SIZE);
        Map<String, Object> answer = ok(new ArrayList<>(found.subList(from, Math.min(found.size(), from + PAGE_SIZE))));
        answer.put("maxCount", found.size());
        return answer;
    }

    /** Taking an order (6) makes it this rider's and needs it open (1); other states only on the rider's own. */
    private Map<String, Object> setOrderType(Map<String, String> params, Map<String, Object> user) {
        String state = params.get("orderState");
        Map<String, Object> order = orders.stream()
                .filter(o -> String.valueOf(o.get("id")).equals(params.get("orderId"))).findFirst().orElse(null);
        if (order == null || state == null) {
            return fail(404, "订单不存在");
        }
        if (state.equals("6")) {
            if (!"1".equals(order.get("orderState"))) {
                return fail(400, "订单已被接");
            }
            setRider(order, user);
        } else if (!user.get("id").equals(order.get("riderId"))) {
            return fail(403, "不是你的订单");
        }
        order.put("orderState", state);
        order.put("updatetime", System.currentTimeMillis());
        return ok(null);
    }

    private List<Map<String, Object>> ridersOrders(Map<String, Object> user) {
        return orders.stream().filter(order -> user.get("id").equals(order.get("riderId"))).collect(Collectors.toList());
    }

    private Map<String, Object> user(String field, Object value) {
        return users.stream().filter(user -> user.get(field).equals(value)).findFirst().orElse(null);
    }

    private static void setRider(Map<String, Object> order, Map<String, Object> rider) {
        order.put("riderId", rider == null ? 0L : rider.get("id"));
        order.put("orderUserName", rider == null ? "" : rider.get("nickname"));
        order.put("orderUserPhone", rider == null ? "" : rider.get("telephone"));
    }

    private static String format(String pattern, Map<String, Object> order) {
        return new SimpleDateFormat(pattern).format(new Date((Long) order.get("createtime")));
    }

    private static Map<String, String> form(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 200);
        answer.put("msg", "成功");
        answer.put("data", data);
        answer.put("maxCount", 0);
        return answer;
    }

    private static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> answer = ok(null);
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }
}
