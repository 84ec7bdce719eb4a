// Stand-in for the school portal's PHP scripts (android_retrofit/*.php and image_remarks/), a server
// that can't be had here. It answers every path of the app's ApiInterface with the form fields named
// there and the JSON keys of the Cl_* models, keeping its state in memory, seeded from
// stubs/portal/portal-data.txt. Run it alone with: java stubs/portal/PortalStub.java [port] [data file]
package portal;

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
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public class PortalStub {

    private final HttpServer server;
    private final List<Map<String, String>> offices = new ArrayList<>();
    private final List<Map<String, String>> employees = new ArrayList<>();
    private final List<Map<String, String>> attendance = new ArrayList<>();
    private final List<Map<String, String>> leaves = new ArrayList<>();
    private final List<Map<String, String>> remarks = new ArrayList<>();
    private final List<Map<String, String>> inspections = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private int nextId = 1;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/portal/portal-data.txt");
        PortalStub portal = start(port, data);
        System.out.println("portal stand-in on " + portal.webUrl() + " (images: " + portal.imageUrl() + ")");
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public static PortalStub start(int port, Path data) throws IOException {
        PortalStub portal = new PortalStub(port);
        portal.load(data);
        portal.server.start();
        return portal;
    }

    private PortalStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/android_retrofit/", this::script);
        server.createContext("/image_remarks/", this::image);
    }

    public String webUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/android_retrofit/";
    }

    public String imageUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/image_remarks/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Lines "kind|key=value|key=value"; night duties give their date as days from today. */
    private void load(Path data) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\\|");
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 1; i < parts.length; i++) {
                int eq = parts[i].indexOf('=');
                row.put(parts[i].substring(0, eq), parts[i].substring(eq + 1));
            }
            switch (parts[0]) {
                case "office": offices.add(row); break;
                case "employee": employees.add(row); break;
                case "leave": leaves.add(leave(row.get("emp_id"), row.get("leave_reason"), row.get("from_date"), row.get("to_date"), row)); break;
                case "night": attendance.add(night(row)); break;
                default: throw new IOException("unknown kind of row: " + line);
            }
        }
    }

    // ------------------------------------------------------------------ requests

    private synchronized void script(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".php", "");
        Map<String, String> f = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Object reply = answer(name, f);
        if (reply == null) {
            send(exchange, 404, "text/plain", ("no script " + name).getBytes(StandardCharsets.UTF_8));
        } else {
            boolean json = reply instanceof List;
            send(exchange, 200, json ? "application/json" : "text/plain",
                    (json ? json((List<?>) reply) : reply.toString()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized void image(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] bytes = images.get(path.substring(path.lastIndexOf('/') + 1));
        if (bytes == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "image/jpeg", bytes);
        }
    }

    private Object answer(String name, Map<String, String> f) {
        String empId = f.getOrDefault("s_emp_id", "");
        switch (name) {
            case "login_emp": {
                Map<String, String> e = find(employees, r -> r.get("emp_contact").equals(f.get("s_emp_contact"))
                        && r.get("emp_password").equals(f.get("s_emp_password")));
                if (e == null) {
                    return "0";
                }
                e.put("mobile_imei", f.getOrDefault("s_IMEINumber", ""));
                return e.get("emp_id");
            }
            case "send_otp": {
                String contact = f.getOrDefault("s_contact_number", "");
                if (find(employees, r -> r.get("emp_contact").equals(contact)) == null) {
                    return "Mobile Number Not Registered";
                }
                return "OTP sent to " + contact;
            }
            case "emp_login_fetch":
            case "emp_login_fetch_profile": {
                Map<String, String> e = employee(empId);
                return e == null ? List.of() : List.of(profile(e));
            }
            case "fetch_office":
                return numbered(new ArrayList<>(offices));
            case "emp_attendace_insert": {
                if (employee(empId) == null || office(f.get("s_office_id")) == null) {
                    return "0";
                }
                Map<String, String> a = new LinkedHashMap<>();
                a.put("atten_id", String.valueOf(nextId++));
                a.put("emp_id", empId);
                a.put("office_id", f.get("s_office_id"));
                a.put("atten_type", f.getOrDefault("s_atten_type", "In"));
                a.put("att_in_date", today());
                a.put("att_out_date", "");
                a.put("att_in_date_time", time());
                a.put("att_out_date_time", "");
                a.put("att_mark_in_status", "Yes");
                a.put("att_mark_out_status", "No");
                a.put("att_latitude", f.getOrDefault("s_cur_latitude", ""));
                a.put("att_longtitude", f.getOrDefault("s_cur_longtitude", ""));
                a.put("att_address", f.getOrDefault("s_current_address", ""));
                a.put("place_lat", f.getOrDefault("s_place_lat", ""));
                a.put("place_long", f.getOrDefault("s_place_long", ""));
                a.put("att_remarks", "");
                attendance.add(a);
                return "1";
            }
            case "fetch_today_attendance":
                return withOffice(filter(attendance, openToday(empId)));
            case "update_mark_out_attendace": {
                Map<String, String> a = find(attendance, openToday(empId).and(r -> r.get("office_id").equals(f.get("s_office_id"))));
                return a == null ? "0" : markOut(a);
            }
            case "get_attendace_report":
                return inMonth(attendance, empId, "In", f.get("s_attendace_month"));
            case "fetch_night_shift_summery":
                return inMonth(attendance, empId, "Night", f.get("s_attendace_month"));
            case "fetch_emp_night_shift":
                return withOffice(filter(attendance, r -> r.get("emp_id").equals(empId) && r.get("atten_type").equals("Night")));
            case "update_night_shift_in_atten":
            case "update_night_shift_out_atten": {
                boolean in = name.contains("_in_");
                Map<String, String> a = find(attendance, r -> r.get("atten_id").equals(f.get("s_atten_id"))
                        && r.get("emp_id").equals(empId) && r.get("atten_type").equals("Night"));
                if (a == null || a.get("att_mark_in_status").equals("Yes") == in || a.get("att_mark_out_status").equals("Yes")) {
                    return "0";
                }
                if (!in) {
                    return markOut(a);
                }
                a.put("att_mark_in_status", "Yes");
                a.put("att_in_date_time", time());
                a.put("att_latitude", f.getOrDefault("s_cur_latitude", ""));
                a.put("att_longtitude", f.getOrDefault("s_cur_longtitude", ""));
                a.put("att_address", f.getOrDefault("s_current_address", ""));
                return "1";
            }
            case "remarks_add": {
                if (f.getOrDefault("s_remarks", "").isEmpty()) {
                    return "0";
                }
                String id = String.valueOf(nextId++);
                String img = "";
                if (!f.getOrDefault("s_img_one", "").isEmpty()) {
                    img = "remark_" + id + ".jpg";
                    images.put(img, Base64.getMimeDecoder().decode(f.get("s_img_one")));
                }
                Map<String, String> r = new LinkedHashMap<>();
                r.put("remarks_id", id);
                r.put("emp_id", empId);
                r.put("emp_remarks", f.get("s_remarks"));
                r.put("remarks_date", today());
                r.put("remarks_datetime", today() + " " + time());
                r.put("remarks_img", img);
                r.put("cur_latitude", f.getOrDefault("s_cur_latitude", ""));
                r.put("cur_longtitude", f.getOrDefault("s_cur_longtitude", ""));
                r.put("current_address", f.getOrDefault("s_current_address", ""));
                remarks.add(r);
                return "1";
            }
            case "remarks_fetch":
                return filter(remarks, r -> r.get("emp_id").equals(empId));
            case "remarks_delete": {
                Map<String, String> r = find(remarks, x -> x.get("remarks_id").equals(f.get("s_remarks_id")));
                if (r == null) {
                    return "0";
                }
                remarks.remove(r);
                images.remove(r.get("remarks_img"));
                return "1";
            }
            case "emp_change_password": {
                Map<String, String> e = employee(empId);
                String old = f.getOrDefault("s_old_password", "");
                String fresh = f.getOrDefault("s_new_password", "");
                String confirm = f.getOrDefault("s_confirm_password", "");
                if (e == null) return "Employee Not Found";
                if (old.isEmpty()) return "Enter Old Password";
                if (fresh.isEmpty()) return "Enter New Password";
                if (confirm.isEmpty()) return "Enter Confirm Password";
                if (!fresh.equals(confirm)) return "Password Not Match";
                if (!old.equals(e.get("emp_password"))) return "Old Password Wrong";
                e.put("emp_password", fresh);
                return "1";
            }
            case "leave_add":
                if (f.getOrDefault("s_leave_reason", "").isEmpty() || f.getOrDefault("s_leave_from", "").isEmpty()
                        || f.getOrDefault("s_leave_to", "").isEmpty()) {
                    return "0";
                }
                leaves.add(leave(empId, f.get("s_leave_reason"), f.get("s_leave_from"), f.get("s_leave_to"), Map.of()));
                return "1";
            case "leave_fetch":
                return numbered(filter(leaves, r -> r.get("emp_id").equals(empId)));
            case "leave_delete": {
                Map<String, String> l = find(leaves, r -> r.get("leave_id").equals(f.get("s_leave_id")));
                if (l == null || !l.get("hr_accept_reject_status").equals("Pending")) {
                    return "0";
                }
                leaves.remove(l);
                return "1";
            }
            case "ashramshala_inspection_insert": {
                if (employee(empId) == null || office(f.get("s_office_id")) == null) {
                    return "0";
                }
                Map<String, String> i = new LinkedHashMap<>();
                i.put("ins_daily_id", String.valueOf(nextId++));
                f.forEach((k, v) -> i.put(k.substring(2), v));
                i.put("inspect_date", today());
                i.put("inspect_datetime", today() + " " + time());
                i.put("ins_last_update_datetime", i.get("inspect_datetime"));
                inspections.add(i);
                return "1";
            }
            case "fetch_ashramshala_inspection_daily": {
                String month = f.getOrDefault("s_attendace_month", "");
                return withOffice(filter(inspections, r -> r.get("emp_id").equals(empId) && r.get("inspect_date").endsWith("-" + month)));
            }
            case "ashramshala_inspection_daily_delete": {
                Map<String, String> i = find(inspections, r -> r.get("ins_daily_id").equals(f.get("s_ins_daily_id")));
                return i != null && inspections.remove(i) ? "1" : "0";
            }
            default:
                return null;
        }
    }

    // ------------------------------------------------------------------ rows

    private Map<String, String> profile(Map<String, String> e) {
        Map<String, String> p = new LinkedHashMap<>(e);
        Map<String, String> o = office(e.get("office_id"));
        p.put("office_name", o == null ? "" : o.get("office_name"));
        p.put("office_latitude", o == null ? "" : o.get("office_latitude"));
        p.put("office_longtitude", o == null ? "" : o.get("office_longtitude"));
        p.putIfAbsent("mobile_imei", "");
        p.put("night_att_count", String.valueOf(filter(attendance, r -> r.get("emp_id").equals(e.get("emp_id"))
                && r.get("atten_type").equals("Night") && !r.get("att_mark_out_status").equals("Yes")).size()));
        return p;
    }

    private Map<String, String> night(Map<String, String> seed) {
        Map<String, String> a = new LinkedHashMap<>();
        a.put("atten_id", String.valueOf(nextId++));
        a.put("emp_id", seed.get("emp_id"));
        a.put("office_id", seed.get("office_id"));
        a.put("atten_type", "Night");
        a.put("att_in_date", day(System.currentTimeMillis() + Long.parseLong(seed.get("days_from_today")) * 86_400_000L));
        for (String key : new String[]{"att_out_date", "att_in_date_time", "att_out_date_time", "att_latitude",
                "att_longtitude", "att_address", "place_lat", "place_long"}) {
            a.put(key, "");
        }
        a.put("att_mark_in_status", "No");
        a.put("att_mark_out_status", "No");
        a.put("att_remarks", seed.getOrDefault("att_remarks", ""));
        return a;
    }

    private Map<String, String> leave(String empId, String reason, String from, String to, Map<String, String> decided) {
        Map<String, String> l = new LinkedHashMap<>();
        l.put("leave_id", String.valueOf(nextId++));
        l.put("emp_id", empId);
        l.put("leave_reason", reason);
        l.put("from_date", from);
        l.put("to_date", to);
        l.put("apply_date", today());
        l.put("apply_datetime", today() + " " + time());
        for (String who : new String[]{"hr", "hod"}) {
            l.put(who + "_accept_reject_status", decided.getOrDefault(who + "_accept_reject_status", "Pending"));
            l.put(who + "_accept_reject_remarks", decided.getOrDefault(who + "_accept_reject_remarks", ""));
            l.put(who + "_accept_reject_datetime", decided.getOrDefault(who + "_accept_reject_datetime", ""));
        }
        return l;
    }

    private String markOut(Map<String, String> a) {
        a.put("att_out_date", today());
        a.put("att_out_date_time", time());
        a.put("att_mark_out_status", "Yes");
        return "1";
    }

    private Map<String, String> employee(String id) {
        return find(employees, r -> r.get("emp_id").equals(id));
    }

    private Map<String, String> office(String id) {
        return find(offices, r -> r.get("office_id").equals(id));
    }

    /** The employee's marks in of today that are not yet marked out. */
    private static Predicate<Map<String, String>> openToday(String empId) {
        return r -> r.get("emp_id").equals(empId) && r.get("atten_type").equals("In")
                && r.get("att_in_date").equals(today()) && !r.get("att_mark_out_status").equals("Yes");
    }

    private List<Map<String, String>> inMonth(List<Map<String, String>> rows, String empId, String type, String month) {
        return filter(rows, r -> r.get("emp_id").equals(empId) && r.get("atten_type").equals(type)
                && r.get("att_in_date").endsWith("-" + month));
    }

    /** Joins each row's office, as the Cl_* models that carry office_name and office_address read it. */
    private List<Map<String, String>> withOffice(List<Map<String, String>> rows) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : rows) {
            Map<String, String> joined = new LinkedHashMap<>(row);
            Map<String, String> o = office(row.get("office_id"));
            if (o != null) {
                joined.putAll(o);
            }
            out.add(joined);
        }
        return out;
    }

    /** rec_position is the row's index in the reply. */
    private static List<Map<String, String>> numbered(List<Map<String, String>> rows) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : rows) {
            Map<String, String> copy = new LinkedHashMap<>(row);
            copy.put("rec_position", String.valueOf(out.size()));
            out.add(copy);
        }
        return out;
    }

    private static Map<String, String> find(List<Map<String, String>> rows, Predicate<Map<String, String>> test) {
        List<Map<String, String>> found = filter(rows, test);
        return found.isEmpty() ? null : found.get(0);
    }

    private static List<Map<String, String>> filter(List<Map<String, String>> rows, Predicate<Map<String, String>> test) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : rows) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    private static String today() {
        return day(System.currentTimeMillis());
    }

    private static String day(long millis) {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date(millis));
    }

    private static String time() {
        return new SimpleDateFormat("hh:mm a", Locale.US).format(new Date());
    }

    // ------------------------------------------------------------------ wire formats

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static String json(List<?> rows) {
        StringBuilder out = new StringBuilder("[");
        for (Object row : rows) {
            out.append(out.length() > 1 ? ",{" : "{");
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) row).entrySet()) {
                out.append(first ? "" : ",").append(quote(e.getKey().toString())).append(':').append(quote(e.getValue().toString()));
                first = false;
            }
            out.append('}');
        }
        return out.append(']').toString();
    }

    private static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
