/*
 * Stand-in for the app's own backend (which cannot be had): the store of StubServer and its
 * endpoint handlers, one per endpoint group of retrofit/http/ApiService. What the app sends is kept
 * here and every answer is computed from it; dictionaries, companies, users, regions and the
 * drivers' grabs and bids come from the seed data (stubserver/seed.json).
 */
package com.dorromex.mc.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

class Store {

    /** An answer with a code other than 200; its message is the envelope's msg. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // Keys every row of a kind carries ("" when unknown), so no field the app reads is missing.
    private static final String TRANSPORT_KEYS = "transport_id company_id source_user_customer_id source_user_customer_type destination_user_customer_id destination_user_customer_type transport_no driver_phone plate_number freight_pay_fee authorization_url bank_id bank_name branch_name vehicle_real_name bankcard_id bank_card_no driver_insure_human_number driver_insure_day_number driver_premium source_real_name source_phone source_province source_city source_district source_address destination_real_name destination_phone destination_province destination_city destination_district destination_address goods_category_id goods_category_title goods_unit_type consignor_company_name consignor_taxpayer_number create_time total_freight remarks premium chu_number chu_time pickup_pound_list pickup_video ru_number dao_time unload_pound_list unload_video contract_status delay_unload_fee company_name goods_unit_type_title source destination chu_number_text ru_number_text insure_url contract_url contract_status_text admin_freight_pay_type_text is_insure_text freight_status_text transport_status_text transport_status_color freight_pay_status_color freight_pay_status_text freight_audit_time freight_pay_time process process_address process_time process_number process_pound_list middle_company_name middle_user_customer_id goods_up_order goods_down_order show_image_button process_number_text switch_alct_show switch_alct_text unit_freight pickup_country_subdivision_code unload_country_subdivision_code dispatch_group_id dispatch_group_title dispatch_user_id dispatch_user_realname vehicle_phone vehicle_id_number source_company_name destination_company_name image_count upload_button_status_text upload_button_status edit_button_status pickup_button_status unload_button_status switch_alct multi_status plate_number_suffix top_title bind_pack process_button_status driver_id_number pickup_video_button process_video_button unload_video_button pickup_step_title process_step_title unload_step_title process_video switch_wlhy serial_number train_pack_number ship_number freight_status transport_status use_status pickup_number unload_number company_point_id pickup_time_text unload_time_text pickup_time unload_time create_time_value total_freight_value original_total_freight loss loss_text pickup_number_text unload_number_text freight_pay_status agent_freight_status vehicle_status freight_pay_type server_money server_money_time technical_money audit_button_status";
    private static final String LINE_KEYS = "goods_line_id goods_number unload_point_number unit_freight expire_time order_type line_status deposit_status distance source_merge_id destination_merge_id use_status create_time batch_number sm_object_type dm_object_type sm_object_id dm_object_id source_company_name destination_company_name source destination goods_number_text destination_company_name_text unit_freight_text expire_time_text distance_text unload_point_number_text batch_number_text create_time_text edit_button_switch delete_button_switch line_status_image plate_number driver_phone driver_realname line_status_audit_image plate_number_text driver_realname_text create_button_switch agree_button_switch low_unit_freight_text time_text line_status_text line_status_color insure_status goods_unit_price";
    private static final String CUSTOMER_KEYS = "cc_id company_id create_time customer_name contact_realname contact_phone sale_realname sale_phone customer_type goods status province city district address country_subdivision_code location";
    private static final String LINE_INPUT = "order_type plan_unit_freight goods_number source_merge_id destination_merge_id unload_point_number expire distance insure_status goods_unit_price";

    // Waybill states: code -> text, colour; the list filter codes of OrderListActivity map onto them.
    private static final String[][] TRANSPORT_STATES = {{"1", "进行中", "3A8EE6"}, {"2", "待卸货", "E6A23C"},
            {"3", "待审核", "FF5722"}, {"4", "待申请", "9C27B0"}, {"6", "待支付", "F56C6C"}, {"5", "已完成", "67C23A"},
            {"7", "已作废", "909399"}};
    private static final String[][] TRANSPORT_FILTER = {{"-1", "1"}, {"-2", "2"}, {"-3", "3"}, {"-4", "4"},
            {"-5", "6"}, {"5", "5"}, {"-6", "7"}};
    // Goods line states, the same codes as the goods_line_status filter.
    private static final String[][] LINE_STATES = {{"1", "待审核", "E6A23C"}, {"2", "已中标", "3A8EE6"},
            {"4", "已完成", "67C23A"}, {"5", "已作废", "909399"}};

    private final String base;
    private final JsonObject seed;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final List<JsonObject> customers, transports, tenders, queries;
    private final List<JsonObject> goods = new ArrayList<>(), lines = new ArrayList<>();
    private final List<JsonObject> feedbacks = new ArrayList<>(), logs = new ArrayList<>(), sources = new ArrayList<>();

    Store(String base, String seedText) {
        this.base = base;
        seed = new JsonParser().parse(seedText.replace("{base}", base)).getAsJsonObject();
        customers = list("customers");
        transports = list("transports");
        tenders = new ArrayList<>();
        queries = new ArrayList<>();
        for (JsonObject c : customers) defaults(c, "customer");
        for (JsonObject t : transports) {
            defaults(t, "transport");
            fillParties(t);
            t.add("images", new JsonObject());
        }
        for (JsonElement g : seed.getAsJsonArray("goods")) {
            JsonObject batch = g.getAsJsonObject();
            createGoods(batch, batch.getAsJsonArray("line"), str(batch, "company_id"), str(batch, "create_time"));
        }
    }

    /** Logs in as user/login does: the new token, or a Fail. */
    String signIn(String phone, String password) {
        JsonObject u = find(list("users"), "phone", phone);
        if (u == null || !str(u, "password").equals(password)) throw new Fail(400, "账号或密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return token;
    }

    /** The web pages the answers link to (seed "pages"), by name. */
    JsonObject pages() {
        return seed.getAsJsonObject("pages");
    }

    /** Answers one endpoint: the envelope's data, or a Fail. */
    JsonArray call(String path, Map<String, String> p) {
        JsonObject user = null;
        if (!path.equals("common/config") && !path.equals("user/login")) {
            user = tokens.get(param(p, "token"));
            if (user == null) throw new Fail(401, "登录已失效，请重新登录");
        }
        String group = path.contains("/") ? path.substring(0, path.indexOf('/')) : path;
        JsonArray out;
        switch (group) {
            case "user":
                out = user(path, p, user);
                break;
            case "index":
                out = index(path, p);
                break;
            case "customer":
                out = customer(path, p);
                break;
            case "transport":
                out = transport(path, p);
                break;
            case "finance":
                out = finance(path, p);
                break;
            case "goods":
                out = goods(path, p, user);
                break;
            case "common":
            case "company":
            case "bank":
                out = common(path, p);
                break;
            case "server":
                out = server(path, p, user);
                break;
            default:
                out = null;
        }
        if (out == null) throw new Fail(404, "接口不存在：" + path);
        return out;
    }

    // ---------------------------------------------------------------- user, index

    private JsonArray user(String path, Map<String, String> p, JsonObject user) {
        switch (path) {
            case "user/login": {
                String token = signIn(param(p, "phone"), param(p, "password"));
                return arr(session(tokens.get(token), token));
            }
            case "user/about":
                return seed.getAsJsonArray("about");
            case "user/feedback": {
                JsonObject f = record(p);
                f.addProperty("phone", str(user, "phone"));
                f.addProperty("create_time", now());
                feedbacks.add(f);
                return new JsonArray();
            }
        }
        return null;
    }

    private JsonObject session(JsonObject u, String token) {
        return obj("token", token, "phone", str(u, "phone"), "company_id", str(u, "company_id"),
                "company_name", companyName(str(u, "company_id")),
                "goods_insure_force_status", str(u, "goods_insure_force_status"),
                "driver_insure_force_status", str(u, "driver_insure_force_status"),
                "driver_insure_use_status", str(u, "driver_insure_use_status"));
    }

    private JsonArray index(String path, Map<String, String> p) {
        switch (path) {
            case "index/nav":
                return arr(seed.getAsJsonObject("nav"));
            case "index/index": {
                JsonObject o = copy(seed.getAsJsonObject("ad"));
                o.addProperty("audit_count", count(lines, "line_status", "1") + "");
                o.addProperty("account_count", count(transports, "transport_status", "3") + "");
                o.addProperty("invoice_count", count(transports, "transport_status", "4") + "");
                return arr(o);
            }
            case "index/data": {
                // 1 today, 2 this week, 3 this month; each figure from the records of that period.
                LocalDate today = LocalDate.now();
                LocalDate from = param(p, "type").equals("2") ? today.with(DayOfWeek.MONDAY)
                        : param(p, "type").equals("3") ? today.withDayOfMonth(1) : today;
                String range = from.format(DateTimeFormatter.BASIC_ISO_DATE) + "," + today.format(DateTimeFormatter.BASIC_ISO_DATE);
                int created = 0, unloaded = 0, clients = 0;
                double freight = 0;
                for (JsonObject t : transports) {
                    if (inRange(str(t, "create_time"), range)) created++;
                    if (inRange(str(t, "dao_time"), range)) unloaded++;
                    if (inRange(str(t, "freight_audit_time"), range)) freight += num(str(t, "total_freight"));
                }
                for (JsonObject c : customers) if (inRange(str(c, "create_time"), range)) clients++;
                return arr(obj("title", "新增运单(单)", "subtitle", created + ""), obj("title", "已卸货(单)", "subtitle", unloaded + ""),
                        obj("title", "审核运费(元)", "subtitle", money(freight)), obj("title", "新增客户(家)", "subtitle", clients + ""));
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- customers

    private JsonArray customer(String path, Map<String, String> p) {
        switch (path) {
            case "customer/customer_type":
                return seed.getAsJsonArray("customer_types");
            case "customer/index": {
                List<JsonObject> rows = new ArrayList<>();
                String type = param(p, "customer_type"), company = param(p, "company_id");
                for (JsonObject c : customers) {
                    if (!keyword(p, c, "customer_name contact_realname contact_phone")) continue;
                    if (!inRange(str(c, "create_time"), param(p, "create_time"))) continue;
                    if (!company.isEmpty() && !company.equals("-1") && !company.equals(str(c, "company_id"))) continue;
                    if (!type.isEmpty() && !type.equals("0") && !type.equals(str(c, "customer_type"))) continue;
                    if (p.containsKey("status") && !param(p, "status").equals(str(c, "status"))) continue;
                    rows.add(customerView(c));
                }
                return page(rows, p);
            }
            case "customer/detail":
                return arr(customerView(need(customers, "cc_id", param(p, "cc_id"), "客户")));
            case "customer/edit": {
                JsonObject c;
                if (param(p, "cc_id").isEmpty()) {
                    if (param(p, "customer_name").isEmpty()) throw new Fail(400, "请输入客户名称");
                    c = defaults(obj("cc_id", nextId(customers, "cc_id"), "status", "1", "create_time", now()), "customer");
                    customers.add(c);
                } else {
                    c = need(customers, "cc_id", param(p, "cc_id"), "客户");
                }
                for (String k : CUSTOMER_KEYS.split(" "))
                    if (p.containsKey(k) && !k.equals("cc_id") && !k.equals("status") && !k.equals("create_time"))
                        c.addProperty(k, param(p, k));
                return new JsonArray();
            }
            case "customer/update_status": {
                // type is the row's current status: 1 正常 -> 0 冻结, 0 -> 1.
                JsonObject c = need(customers, "cc_id", param(p, "cc_id"), "客户");
                String current = param(p, "type").isEmpty() ? str(c, "status") : param(p, "type");
                c.addProperty("status", current.equals("1") ? "0" : "1");
                return new JsonArray();
            }
        }
        return null;
    }

    private JsonObject customerView(JsonObject c) {
        JsonObject v = fill(copy(c), CUSTOMER_KEYS);
        boolean normal = str(c, "status").equals("1");
        v.addProperty("company_name", companyName(str(c, "company_id")));
        v.addProperty("customer_type_text", title("customer_types", str(c, "customer_type")));
        v.addProperty("status_text", normal ? "冻结" : "解冻");
        v.addProperty("status_color", normal ? "F56C6C" : "3A8EE6");
        return v;
    }

    // ---------------------------------------------------------------- waybills

    private JsonArray transport(String path, Map<String, String> p) {
        switch (path) {
            case "transport/edit_fields":
                return seed.getAsJsonArray("edit_fields");
            case "transport/driver_insure": {
                String type = param(p, "type").isEmpty() ? "1" : param(p, "type");
                JsonArray out = new JsonArray();
                for (JsonObject o : list("driver_insure")) if (str(o, "type").equals(type)) out.add(o);
                return out;
            }
            case "transport/get_dispatch_group_list": {
                JsonArray out = new JsonArray();
                for (JsonObject g : list("dispatch_groups"))
                    if (param(p, "company_id").isEmpty() || param(p, "company_id").equals(str(g, "company_id")))
                        out.add(obj("id", str(g, "id"), "title", str(g, "title")));
                return out;
            }
            case "transport/get_dispatch_user_list": {
                JsonArray out = new JsonArray();
                for (JsonObject u : list("dispatch_users"))
                    if (str(u, "dispatch_group_id").equals(param(p, "dispatch_group_id"))) {
                        JsonObject v = copy(u);
                        v.addProperty("dispatch_group_title", str(find(list("dispatch_groups"), "id", str(u, "dispatch_group_id")), "title"));
                        out.add(v);
                    }
                return out;
            }
            case "transport/index": {
                String state = "";
                for (String[] f : TRANSPORT_FILTER) if (f[0].equals(param(p, "transport_status"))) state = f[1];
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject t : transports)
                    if (matches(t, p) && (state.isEmpty() || state.equals(str(t, "transport_status")))) rows.add(listView(t));
                return page(rows, p);
            }
            case "transport/detail":
            case "transport/audit_detail":
                return arr(transportView(need(transports, "transport_id", param(p, "transport_id"), "运单")));
            case "transport/top_detail":
                return arr(listView(need(transports, "transport_id", param(p, "transport_id"), "运单")));
            case "transport/load_detail": {
                JsonObject v = transportView(need(transports, "transport_id", param(p, "transport_id"), "运单"));
                for (String[] kv : new String[][]{{"pickup", "11"}, {"process", "21"}, {"unload", "31"}})
                    v.addProperty(kv[0] + "_step_title", stepTitle(kv[1]));
                return arr(v);
            }
            case "transport/edit": {
                JsonObject t;
                if (param(p, "transport_id").isEmpty()) {
                    t = newTransport();
                } else {
                    t = need(transports, "transport_id", param(p, "transport_id"), "运单");
                    if (state(t) >= 4) throw new Fail(400, "运单已审核，不能修改");
                }
                for (Map.Entry<String, String> e : p.entrySet())
                    if (!e.getKey().equals("token") && !e.getKey().equals("transport_id") && !e.getValue().trim().isEmpty())
                        t.addProperty(e.getKey(), e.getValue().trim());
                fillParties(t);
                return new JsonArray();
            }
            case "transport/submit": {
                // type 1 pickup, 2 process, 3 unload: the step's figures, image and video; the state moves on.
                JsonObject t = need(transports, "transport_id", param(p, "transport_id"), "运单");
                if (state(t) >= 4) throw new Fail(400, "运单已审核，不能修改");
                String type = param(p, "type");
                String[] fields = type.equals("1") ? new String[]{"chu_number", "chu_time", "pickup_pound_list", "pickup_video"}
                        : type.equals("2") ? new String[]{"process_number", "process_time", "process_pound_list", "process_video"}
                        : type.equals("3") ? new String[]{"ru_number", "dao_time", "unload_pound_list", "unload_video"} : null;
                if (fields != null) {
                    t.addProperty(fields[0], param(p, "number"));
                    t.addProperty(fields[1], param(p, "time"));
                    if (!param(p, "receipt_img").isEmpty()) t.addProperty(fields[2], param(p, "receipt_img"));
                    if (!param(p, "receipt_video").isEmpty()) t.addProperty(fields[3], param(p, "receipt_video"));
                }
                if (type.equals("1") && state(t) == 1) t.addProperty("transport_status", "2");
                if (type.equals("3")) {
                    t.addProperty("transport_status", "3");
                    t.addProperty("total_freight", money(num(str(t, "ru_number")) * num(str(t, "unit_freight"))));
                }
                if (!param(p, "step_id").isEmpty() && !param(p, "receipt_img").isEmpty())
                    t.getAsJsonObject("images").addProperty(param(p, "step_id"), param(p, "receipt_img"));
                return new JsonArray();
            }
            case "transport/upload_image": {
                JsonObject t = need(transports, "transport_id", param(p, "transport_id"), "运单");
                if (param(p, "step_id").isEmpty() || param(p, "receipt_img").isEmpty()) throw new Fail(400, "请上传图片");
                t.getAsJsonObject("images").addProperty(param(p, "step_id"), param(p, "receipt_img"));
                return new JsonArray();
            }
            case "transport/upload_image_list":
            case "transport/image_list":
                return imageGroups(need(transports, "transport_id", param(p, "transport_id"), "运单"));
            case "transport/bind_pack": {
                JsonObject t = need(transports, "transport_id", param(p, "transport_id"), "运单");
                if (param(p, "pack_number").isEmpty()) throw new Fail(400, "请输入箱号");
                t.addProperty("pack_number", param(p, "pack_number"));
                t.addProperty("bind_pack", "0");
                return new JsonArray();
            }
            case "transport/audit_list": {
                // audit_status 2 待审核 (unloaded), 1 已审核; the totals cover the whole filter.
                boolean done = param(p, "audit_status").equals("1");
                List<JsonObject> rows = new ArrayList<>();
                double chu = 0, ru = 0, freight = 0;
                for (JsonObject t : transports) {
                    if (!matches(t, p) || (done ? state(t) < 4 || state(t) == 7 : state(t) != 3)) continue;
                    rows.add(listView(t));
                    chu += num(str(t, "chu_number"));
                    ru += num(str(t, "ru_number"));
                    freight += num(str(t, "total_freight"));
                }
                JsonObject wrap = new JsonObject();
                wrap.add("total", obj("data_count", rows.size() + "", "chu_number", plain(chu), "ru_number", plain(ru),
                        "total_freight", money(freight), "original_total_freight", money(freight)));
                wrap.add("list", page(rows, p));
                return arr(wrap);
            }
            case "transport/audit": {
                JsonObject t = need(transports, "transport_id", param(p, "transport_id"), "运单");
                if (state(t) != 3) throw new Fail(400, "该运单不是待审核状态");
                for (Map.Entry<String, String> e : p.entrySet())
                    if (!e.getKey().equals("token") && !e.getKey().equals("transport_id"))
                        t.addProperty(e.getKey(), e.getValue().trim());
                t.addProperty("transport_status", "4");
                t.addProperty("freight_audit_time", now());
                return new JsonArray();
            }
        }
        return null;
    }

    /** The waybill with every field the app reads: stored values plus names, texts and flags. */
    private JsonObject transportView(JsonObject t) {
        JsonObject v = copy(t);
        v.remove("images");
        v.remove("pack_number");
        fill(v, TRANSPORT_KEYS);
        int st = state(t);
        String unit = str(t, "goods_unit_type").isEmpty() ? "吨" : title("goods_units", str(t, "goods_unit_type"));
        JsonObject mid = find(customers, "cc_id", str(t, "middle_user_customer_id"));
        boolean process = ("," + str(t, "step_type") + ",").contains(",2,") || !str(t, "process_number").isEmpty();
        boolean insured = str(t, "is_insure").equals("1");
        v.addProperty("company_name", companyName(str(t, "company_id")));
        v.addProperty("goods_category_title", title("goods_categories", str(t, "goods_category_id")));
        v.addProperty("goods_unit_type_title", unit);
        v.addProperty("source_company_name", str(find(customers, "cc_id", str(t, "source_user_customer_id")), "customer_name"));
        v.addProperty("destination_company_name", str(find(customers, "cc_id", str(t, "destination_user_customer_id")), "customer_name"));
        v.addProperty("middle_company_name", str(mid, "customer_name"));
        v.addProperty("source", str(t, "source_province") + str(t, "source_city") + str(t, "source_district") + str(t, "source_address"));
        v.addProperty("destination", str(t, "destination_province") + str(t, "destination_city") + str(t, "destination_district") + str(t, "destination_address"));
        v.addProperty("process", process ? "1" : "0");
        v.addProperty("process_address", mid == null ? "" : str(mid, "province") + str(mid, "city") + str(mid, "district") + str(mid, "address"));
        for (String k : new String[]{"chu_number", "ru_number", "process_number"})
            v.addProperty(k + "_text", str(t, k).isEmpty() ? "" : str(t, k) + unit);
        for (String[] row : TRANSPORT_STATES)
            if (row[0].equals(str(t, "transport_status"))) {
                v.addProperty("transport_status_text", row[1]);
                v.addProperty("transport_status_color", row[2]);
            }
        v.addProperty("freight_pay_status", st == 5 ? "1" : "2");
        v.addProperty("freight_pay_status_text", st == 5 ? "已支付" : "未支付");
        v.addProperty("freight_pay_status_color", st == 5 ? "67C23A" : "F56C6C");
        v.addProperty("is_insure_text", insured ? "已投保" : "未投保");
        v.addProperty("contract_status", "1");
        v.addProperty("contract_status_text", "已签署");
        v.addProperty("contract_url", base + "pages/contract");
        v.addProperty("authorization_url", base + "pages/authorization");
        v.addProperty("insure_url", insured ? base + "pages/insure" : "");
        v.addProperty("switch_alct_show", str(t, "switch_alct").isEmpty() ? "0" : "1");
        v.addProperty("switch_alct_text", str(t, "switch_alct").equals("1") ? "开具增值税发票" : "不开具增值税发票");
        // the ALCT (shipment SDK) steps run for a waybill stored with switch_alct 1 (the invoice box of transport/edit);
        // alct_status_check is the highest SDK status at which they still apply: every one up to the receipt (60)
        boolean alct = str(t, "switch_alct").equals("1");
        v.addProperty("switch_alct", alct ? "1" : "0");
        v.addProperty("dispatch_group_title", str(find(list("dispatch_groups"), "id", str(t, "dispatch_group_id")), "title"));
        v.addProperty("dispatch_user_realname", str(find(list("dispatch_users"), "user_id", str(t, "dispatch_user_id")), "realname"));
        v.addProperty("bank_name", str(find(list("banks"), "bank_id", str(t, "bank_id")), "bank_name"));
        v.addProperty("edit_button_status", st <= 3 ? "1" : "0");
        v.addProperty("audit_button_status", st == 3 ? "1" : "0");
        v.addProperty("pickup_button_status", st <= 2 ? "1" : "0");
        v.addProperty("process_button_status", process && st == 2 ? "1" : "0");
        v.addProperty("unload_button_status", st == 2 || st == 3 ? "1" : "0");
        v.addProperty("upload_button_status", st <= 3 ? "1" : "0");
        v.addProperty("upload_button_status_text", "上传图片");
        v.addProperty("top_title", str(t, "plate_number"));
        v.addProperty("bind_pack", str(t, "bind_pack").equals("1") ? "1" : "0");
        v.addProperty("bind_pack_number", (int) num(str(t, "bind_pack_number")));
        v.addProperty("alct_status_check", alct ? 60 : 0);
        JsonArray titles = new JsonArray();
        if (!str(t, "pack_number").isEmpty()) for (String no : str(t, "pack_number").split(",")) titles.add("箱号：" + no);
        v.add("multi_title", titles);
        int images = 0;
        for (JsonElement e : imageGroups(t))
            for (JsonElement cell : e.getAsJsonObject().getAsJsonArray("list"))
                if (!str(cell.getAsJsonObject(), "receipt_img").isEmpty()) images++;
        v.addProperty("image_count", images + "");
        return v;
    }

    /** A list row: as transportView, with short addresses for display. */
    private JsonObject listView(JsonObject t) {
        JsonObject v = transportView(t);
        v.addProperty("source_address", str(t, "source_city") + str(t, "source_district"));
        v.addProperty("destination_address", str(t, "destination_city") + str(t, "destination_district"));
        return v;
    }

    /** The image cells of a waybill, grouped by the steps it has (seed "steps"). */
    private JsonArray imageGroups(JsonObject t) {
        JsonArray out = new JsonArray();
        String steps = "," + (str(t, "step_type").isEmpty() ? "1,3" : str(t, "step_type")) + ",";
        JsonObject images = t.getAsJsonObject("images");
        for (JsonObject g : list("steps")) {
            if (!steps.contains("," + str(g, "step_type_id") + ",")) continue;
            JsonArray cells = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                String img = str(item, "field").isEmpty() ? "" : str(t, str(item, "field"));
                if (img.isEmpty()) img = str(images, str(item, "step_id"));
                cells.add(obj("step_id", str(item, "step_id"), "step_title", str(item, "step_title"), "step_type", str(g, "step_type_id"),
                        "step_source_type", str(item, "step_source_type"), "receipt_img", img, "button_status", str(item, "button_status"),
                        "alct_upload_status", str(t, "switch_alct").equals("1") ? str(item, "alct_upload_status") : "", "company_point_step_type_id", "", "transport_conveyance_id", "",
                        "object_number", "", "third_status", "0", "location_address", ""));
            }
            JsonObject group = obj("step_type_title", str(g, "step_type_title"), "transport_step_type_id", str(g, "step_type_id"),
                    "st_id", str(g, "step_type_id"));
            group.add("list", cells);
            out.add(group);
        }
        return out;
    }

    private String stepTitle(String stepId) {
        for (JsonObject g : list("steps"))
            for (JsonElement e : g.getAsJsonArray("items"))
                if (str(e.getAsJsonObject(), "step_id").equals(stepId)) return str(e.getAsJsonObject(), "step_title");
        return "";
    }

    /** The filters the waybill, audit and settlement lists share. */
    private boolean matches(JsonObject t, Map<String, String> p) {
        String company = param(p, "company_id");
        return keyword(p, t, "transport_no plate_number driver_phone")
                && (company.isEmpty() || company.equals("-1") || company.equals(str(t, "company_id")))
                && inRange(str(t, "create_time"), param(p, "create_time"))
                && inRange(str(t, "freight_audit_time"), param(p, "audit_time"))
                && (param(p, "source_user_customer_id").isEmpty() || param(p, "source_user_customer_id").equals(str(t, "source_user_customer_id")))
                && (param(p, "destination_user_customer_id").isEmpty() || param(p, "destination_user_customer_id").equals(str(t, "destination_user_customer_id")));
    }

    /** Fills a waybill's party names, contacts and addresses from its customers where not given. */
    private void fillParties(JsonObject t) {
        for (String side : new String[]{"source", "destination"}) {
            JsonObject c = find(customers, "cc_id", str(t, side + "_user_customer_id"));
            if (c == null) continue;
            String[][] map = {{"_province", "province"}, {"_city", "city"}, {"_district", "district"}, {"_address", "address"},
                    {"_real_name", "contact_realname"}, {"_phone", "contact_phone"}, {"_user_customer_type", "customer_type"}};
            for (String[] m : map) if (str(t, side + m[0]).isEmpty()) t.addProperty(side + m[0], str(c, m[1]));
            String code = side.equals("source") ? "pickup_country_subdivision_code" : "unload_country_subdivision_code";
            if (str(t, code).isEmpty()) t.addProperty(code, str(c, "country_subdivision_code"));
        }
    }

    /** A new waybill (state 1, pickup and unload steps, no images yet), added to the store. */
    private JsonObject newTransport() {
        String id = nextId(transports, "transport_id");
        JsonObject t = obj("transport_id", id, "transport_status", "1", "step_type", "1,3", "create_time", now(),
                "transport_no", "YD" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + String.format(Locale.US, "%04d", Integer.parseInt(id)));
        t.add("images", new JsonObject());
        transports.add(defaults(t, "transport"));
        return t;
    }

    /** Gives the record each flag of seed "defaults" (kind customer or transport) that it doesn't hold. */
    private JsonObject defaults(JsonObject record, String kind) {
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("defaults").getAsJsonObject(kind).entrySet())
            if (!record.has(e.getKey())) record.add(e.getKey(), e.getValue());
        return record;
    }

    private int state(JsonObject t) {
        return (int) num(str(t, "transport_status"));
    }

    // ---------------------------------------------------------------- settlement

    private JsonArray finance(String path, Map<String, String> p) {
        switch (path) {
            case "finance/index": {
                // type 1: audited, waiting for the settlement application; type 2: submitted (history).
                boolean history = param(p, "type").equals("2");
                String pay = param(p, "freight_pay_status"), invoice = param(p, "company_invoice_status");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject t : transports) {
                    int st = state(t);
                    if (!matches(t, p) || (history ? st != 5 && st != 6 : st != 4)) continue;
                    if (history && pay.equals("1") && st != 5 || history && pay.equals("2") && st != 6) continue;
                    if (history && (invoice.equals("1") || invoice.equals("2")) && !invoice.equals(str(t, "company_invoice_status"))) continue;
                    rows.add(listView(t));
                }
                return page(rows, p);
            }
            case "finance/total_freight": {
                double sum = 0;
                for (String id : ids(p)) sum += num(str(need(transports, "transport_id", id, "运单"), "total_freight"));
                return arr(obj("total_freight", money(sum)));
            }
            case "finance/submit": {
                List<JsonObject> chosen = new ArrayList<>();
                for (String id : ids(p)) {
                    JsonObject t = need(transports, "transport_id", id, "运单");
                    if (state(t) != 4) throw new Fail(400, "运单" + str(t, "transport_no") + "不是待结算状态");
                    chosen.add(t);
                }
                for (JsonObject t : chosen) {
                    t.addProperty("transport_status", "6");
                    t.addProperty("company_invoice_status", "2");
                }
                return new JsonArray();
            }
        }
        return null;
    }

    private List<String> ids(Map<String, String> p) {
        List<String> ids = new ArrayList<>();
        for (String id : param(p, "transport_id").split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        if (ids.isEmpty()) throw new Fail(400, "请选择运单");
        return ids;
    }

    // ---------------------------------------------------------------- goods and routes

    private JsonArray goods(String path, Map<String, String> p, JsonObject user) {
        switch (path) {
            case "goods/create_goods_source": {
                JsonObject o = record(p);
                o.addProperty("create_time", now());
                sources.add(o);
                return new JsonArray();
            }
            case "goods/create_goods": {
                JsonArray lineInputs;
                try {
                    lineInputs = new JsonParser().parse(param(p, "line")).getAsJsonArray();
                } catch (RuntimeException e) {
                    lineInputs = new JsonArray();
                }
                if (lineInputs.size() == 0) throw new Fail(400, "请添加线路");
                createGoods(record(p), lineInputs, str(user, "company_id"), now());
                return new JsonArray();
            }
            case "goods/index": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject g : goods) if (keyword(p, g, "batch_number goods_no")) rows.add(goodsView(g));
                return page(rows, p);
            }
            case "goods/line":
            case "goods/audit_line_list": {
                String goodsId = param(p, "goods_id"), type = param(p, "order_type"), state = param(p, "goods_line_status");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject l : lines) {
                    JsonObject v = lineView(l);
                    if (path.equals("goods/line") && !goodsId.isEmpty() && !goodsId.equals(str(l, "goods_id"))) continue;
                    if (path.equals("goods/audit_line_list") && !type.equals(str(l, "order_type"))) continue;
                    if (!state.isEmpty() && !state.equals("-1") && !state.equals(str(l, "line_status"))) continue;
                    if (!keyword(p, v, "batch_number source_company_name destination_company_name plate_number driver_realname")) continue;
                    if (!inRange(str(l, "create_time"), param(p, "begin_time") + "," + param(p, "end_time"))) continue;
                    rows.add(v);
                }
                return page(rows, p);
            }
            case "goods/line_detail":
                return arr(lineView(line(p)));
            case "goods/goods_tender_list": {
                JsonObject l = line(p);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject t : tenders) {
                    if (!str(t, "goods_line_id").equals(str(l, "goods_line_id"))) continue;
                    String pick = str(t, "pick_status");
                    JsonObject v = copy(t);
                    v.addProperty("unit_freight_text", str(t, "unit_freight") + "元/吨");
                    v.addProperty("agree_button_switch", str(l, "line_status").equals("1") ? "1" : "0");
                    v.addProperty("pick_status_text", pick.equals("1") ? "已中标" : pick.equals("2") ? "未中标" : "待选择");
                    v.addProperty("pick_status_color", pick.equals("1") ? "67C23A" : pick.equals("2") ? "909399" : "E6A23C");
                    rows.add(v);
                }
                return page(rows, p);
            }
            case "goods/edit_line": {
                JsonObject l = line(p);
                if (!str(l, "line_status").equals("1")) throw new Fail(400, "该线路不能修改");
                for (String k : LINE_INPUT.split(" "))
                    if (p.containsKey(k) && !(k.equals("expire") && num(param(p, k)) == 0)) l.addProperty(k, param(p, k));
                l.addProperty("unit_freight", str(l, "plan_unit_freight"));
                attachDrivers(l);
                return new JsonArray();
            }
            case "goods/goods_line_delete": {
                JsonObject l = line(p);
                if (str(l, "line_status").equals("4")) throw new Fail(400, "该线路已生成运单，不能删除");
                lines.remove(l);
                for (Iterator<JsonObject> it = tenders.iterator(); it.hasNext(); )
                    if (str(it.next(), "goods_line_id").equals(str(l, "goods_line_id"))) it.remove();
                return new JsonArray();
            }
            case "goods/goods_line_cancel": {
                JsonObject l = line(p);
                if (str(l, "line_status").equals("4")) throw new Fail(400, "该线路已生成运单，不能作废");
                l.addProperty("line_status", "5");
                return new JsonArray();
            }
            case "goods/pick": {
                // grab: the driver who grabbed the line wins; bid: the chosen tender wins, the others lose.
                JsonObject l = line(p);
                if (!str(l, "line_status").equals("1")) throw new Fail(400, "该线路已处理");
                if (str(l, "order_type").equals("1")) {
                    JsonObject won = find(tenders, "goods_tender_id", param(p, "goods_tender_id"));
                    if (won == null || !str(won, "goods_line_id").equals(str(l, "goods_line_id"))) throw new Fail(400, "请选择中标司机");
                    for (JsonObject t : tenders)
                        if (str(t, "goods_line_id").equals(str(l, "goods_line_id"))) t.addProperty("pick_status", t == won ? "1" : "2");
                    for (String k : new String[]{"driver_realname", "driver_phone", "plate_number", "unit_freight", "goods_tender_id"})
                        l.addProperty(k, str(won, k));
                } else if (str(l, "driver_realname").isEmpty()) {
                    throw new Fail(400, "暂无司机抢单");
                }
                l.addProperty("line_status", "2");
                return new JsonArray();
            }
            case "goods/create_transport": {
                JsonObject l = line(p);
                if (!str(l, "line_status").equals("2")) throw new Fail(400, "该线路不能生成运单");
                JsonObject g = find(goods, "goods_id", str(l, "goods_id"));
                JsonObject t = newTransport();
                JsonObject from = obj("company_id", str(g, "company_id"), "goods_category_id", str(g, "goods_category_id"),
                        "source_user_customer_id", str(l, "source_merge_id"), "destination_user_customer_id", str(l, "destination_merge_id"),
                        "plate_number", str(l, "plate_number"), "driver_phone", str(l, "driver_phone"), "unit_freight", str(l, "unit_freight"),
                        "is_insure", str(l, "insure_status").equals("1") ? "1" : "0");
                for (Map.Entry<String, JsonElement> e : from.entrySet()) t.add(e.getKey(), e.getValue());
                fillParties(t);
                l.addProperty("transport_id", str(t, "transport_id"));
                l.addProperty("line_status", "4");
                return new JsonArray();
            }
        }
        return null;
    }

    private JsonObject line(Map<String, String> p) {
        return need(lines, "goods_line_id", param(p, "goods_line_id"), "线路");
    }

    private void createGoods(JsonObject input, JsonArray lineInputs, String companyId, String createTime) {
        String id = nextId(goods, "goods_id");
        JsonObject g = obj("goods_id", id, "goods_no", "HY" + String.format(Locale.US, "%06d", Integer.parseInt(id)),
                "company_id", companyId, "head_company_id", companyId, "create_time", createTime);
        for (String k : "batch_number plan_time plan_number goods_category_id vehicle_category_id vehicle_length_id".split(" "))
            g.addProperty(k, str(input, k));
        goods.add(g);
        for (JsonElement e : lineInputs) {
            JsonObject lineInput = e.getAsJsonObject();
            JsonObject l = obj("goods_line_id", nextId(lines, "goods_line_id"), "goods_id", id, "line_status", "1",
                    "deposit_status", "0", "use_status", "1", "create_time", createTime);
            for (String k : LINE_INPUT.split(" ")) l.addProperty(k, str(lineInput, k));
            l.addProperty("unit_freight", str(l, "plan_unit_freight"));
            lines.add(l);
            attachDrivers(l);
        }
    }

    /** What a driver app would do (seed "drivers"): one driver grabs a grab line, every driver bids on a bid line. */
    private void attachDrivers(JsonObject l) {
        List<JsonObject> drivers = list("drivers");
        if (str(l, "order_type").equals("2") && str(l, "driver_realname").isEmpty()) {
            JsonObject d = drivers.get(Integer.parseInt(str(l, "goods_line_id")) % drivers.size());
            for (String k : new String[]{"driver_realname", "driver_phone", "plate_number"}) l.addProperty(k, str(d, k));
        }
        if (str(l, "order_type").equals("1") && find(tenders, "goods_line_id", str(l, "goods_line_id")) == null) {
            double price = str(l, "plan_unit_freight").isEmpty() ? 100 : num(str(l, "plan_unit_freight"));
            for (JsonObject d : drivers) {
                JsonObject t = obj("goods_tender_id", nextId(tenders, "goods_tender_id"), "goods_line_id", str(l, "goods_line_id"),
                        "unit_freight", plain(price + num(str(d, "bid_offset"))), "pick_status", "0");
                for (String k : new String[]{"driver_realname", "driver_phone", "plate_number"}) t.addProperty(k, str(d, k));
                tenders.add(t);
            }
        }
    }

    private JsonObject goodsView(JsonObject g) {
        int count = 0;
        boolean open = false;
        for (JsonObject l : lines)
            if (str(l, "goods_id").equals(str(g, "goods_id"))) {
                count++;
                open |= str(l, "line_status").equals("1") || str(l, "line_status").equals("2");
            }
        String category = str(find(list("vehicle_categories"), "id", str(g, "vehicle_category_id")), "category_name");
        String length = str(find(list("vehicle_lengths"), "id", str(g, "vehicle_length_id")), "length_name");
        JsonObject v = copy(g);
        v.addProperty("goods_category_title", title("goods_categories", str(g, "goods_category_id")));
        v.addProperty("goods_status", open ? "1" : "2");
        v.addProperty("goods_status_text", open ? "进行中" : "已完成");
        v.addProperty("goods_status_color", open ? "3A8EE6" : "67C23A");
        v.addProperty("line_count", count + "");
        v.addProperty("line_count_text", "线路：" + count + "条");
        v.addProperty("vehicle_category_title", category);
        v.addProperty("vehicle_length_title", length);
        v.addProperty("vehicle_text", "车辆要求：" + category + " " + length);
        v.addProperty("batch_number_text", "批次号：" + str(g, "batch_number"));
        v.addProperty("plan_time_text", "发货日期：" + str(g, "plan_time"));
        v.addProperty("plan_number_text", "计划重量：" + str(g, "plan_number") + "吨");
        return v;
    }

    /** A goods line with every field the route lists and details read. */
    private JsonObject lineView(JsonObject l) {
        JsonObject v = fill(copy(l), LINE_KEYS);
        JsonObject src = find(customers, "cc_id", str(l, "source_merge_id")), dst = find(customers, "cc_id", str(l, "destination_merge_id"));
        String st = str(l, "line_status");
        boolean grabbed = !str(l, "driver_realname").isEmpty();
        double low = 0;
        for (JsonObject t : tenders)
            if (str(t, "goods_line_id").equals(str(l, "goods_line_id")) && (low == 0 || num(str(t, "unit_freight")) < low))
                low = num(str(t, "unit_freight"));
        v.addProperty("batch_number", str(find(goods, "goods_id", str(l, "goods_id")), "batch_number"));
        v.addProperty("batch_number_text", "批次号：" + str(v, "batch_number"));
        v.addProperty("source_company_name", str(src, "customer_name"));
        v.addProperty("destination_company_name", str(dst, "customer_name"));
        v.addProperty("destination_company_name_text", str(dst, "customer_name"));
        v.addProperty("source", str(src, "city") + str(src, "district"));
        v.addProperty("destination", str(dst, "city") + str(dst, "district"));
        v.addProperty("goods_number_text", str(l, "goods_number") + "吨");
        v.addProperty("unload_point_number_text", str(l, "unload_point_number").isEmpty() ? "" : str(l, "unload_point_number") + "个卸货点");
        v.addProperty("distance_text", str(l, "distance") + "公里");
        v.addProperty("unit_freight_text", str(l, "unit_freight").isEmpty() ? "待定" : str(l, "unit_freight") + "元/吨");
        v.addProperty("low_unit_freight_text", low == 0 ? "" : "最低报价：" + plain(low) + "元/吨");
        v.addProperty("create_time_text", str(l, "create_time"));
        v.addProperty("time_text", str(l, "create_time"));
        v.addProperty("expire_time", expireTime(l));
        v.addProperty("expire_time_text", str(v, "expire_time").isEmpty() ? "长期有效" : "截止：" + str(v, "expire_time"));
        v.addProperty("plate_number_text", "车牌号：" + str(l, "plate_number"));
        v.addProperty("driver_realname_text", "司机：" + str(l, "driver_realname"));
        for (String[] row : LINE_STATES)
            if (row[0].equals(st)) {
                v.addProperty("line_status_text", row[1]);
                v.addProperty("line_status_color", row[2]);
                v.addProperty("line_status_image", base + "static/" + row[2] + ".png");
                v.addProperty("line_status_audit_image", base + "static/" + row[2] + ".png");
            }
        v.addProperty("edit_button_switch", st.equals("1") ? "1" : "0");
        v.addProperty("delete_button_switch", st.equals("1") || st.equals("2") ? "1" : "0");
        v.addProperty("agree_button_switch", st.equals("1") && (str(l, "order_type").equals("1") ? low > 0 : grabbed) ? "1" : "0");
        v.addProperty("create_button_switch", st.equals("2") ? "1" : "0");
        return v;
    }

    private String expireTime(JsonObject l) {
        int minutes = (int) num(str(l, "expire"));
        if (minutes <= 0) return "";
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            return f.format(new Date(f.parse(str(l, "create_time")).getTime() + minutes * 60000L));
        } catch (Exception e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- dictionaries, companies, banks, uploads

    private JsonArray common(String path, Map<String, String> p) {
        switch (path) {
            case "common/config":
                return arr(seed.getAsJsonObject("config"));
            case "common/region_new":
                return seed.getAsJsonArray("regions");
            case "common/goods_category":
                return seed.getAsJsonArray("goods_categories");
            case "common/goods_unit":
                return seed.getAsJsonArray("goods_units");
            case "common/vehicle_category":
                return seed.getAsJsonArray("vehicle_categories");
            case "common/vehicle_length":
                return seed.getAsJsonArray("vehicle_lengths");
            case "common/vehicle_plate":
                return seed.getAsJsonArray("vehicle_plates");
            case "company/index":
                return seed.getAsJsonArray("companies");
            case "common/cc_list": {
                // The customers that are not frozen, as parties for pickers and filters.
                JsonArray out = new JsonArray();
                for (JsonObject c : customers) {
                    if (!str(c, "status").equals("1") || !keyword(p, c, "customer_name contact_realname contact_phone")) continue;
                    out.add(obj("id", str(c, "cc_id"), "showname", str(c, "customer_name"), "province", str(c, "province"),
                            "city", str(c, "city"), "district", str(c, "district"), "address", str(c, "address"),
                            "contact_realname", str(c, "contact_realname"), "contact_phone", str(c, "contact_phone"),
                            "type", str(c, "customer_type"), "country_subdivision_code", str(c, "country_subdivision_code"),
                            "location", str(c, "location")));
                }
                return out;
            }
            case "common/log": {
                JsonObject o = record(p);
                o.addProperty("create_time", now());
                logs.add(o);
                return new JsonArray();
            }
            case "common/upload":
            case "common/upload_video":
                // StubServer has stored the file part and put its URL under "_file_url".
                if (param(p, "_file_url").isEmpty()) throw new Fail(400, "请选择上传文件");
                return arr(obj("path", param(p, "_file_url")));
            case "bank/bank_list": {
                JsonArray out = new JsonArray();
                for (JsonObject b : list("banks"))
                    out.add(obj("id", str(b, "bank_id"), "title", str(b, "bank_name"), "bank_id", str(b, "bank_id"), "bank_name", str(b, "bank_name")));
                return out;
            }
            case "bank/bankcard": {
                // The cards of the waybill's driver; all cards when the driver has none on file.
                String phone = str(find(transports, "transport_id", param(p, "transport_id")), "driver_phone");
                List<JsonObject> cards = new ArrayList<>();
                for (JsonObject c : list("bankcards")) if (str(c, "driver_phone").equals(phone)) cards.add(c);
                if (cards.isEmpty()) cards = list("bankcards");
                JsonArray out = new JsonArray();
                for (JsonObject c : cards) {
                    JsonObject v = copy(c);
                    String bank = str(find(list("banks"), "bank_id", str(c, "bank_id")), "bank_name");
                    String no = str(c, "card_no");
                    v.addProperty("bank_name", bank);
                    v.addProperty("bankcard_text", bank + " 尾号" + no.substring(Math.max(0, no.length() - 4)));
                    v.addProperty("background_image", base + "static/3A8EE6.png");
                    v.addProperty("bank_icon", base + "static/F56C6C.png");
                    out.add(v);
                }
                return out;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- credential query

    private JsonArray server(String path, Map<String, String> p, JsonObject user) {
        switch (path) {
            case "server/query_category":
                return seed.getAsJsonArray("query_categories");
            case "server/query": {
                // deduct_status 1 扣费成功 (one query of the user's count is used), 2 次数不够,
                // 3 扣除次数失败 (a query type the server does not know, e.g. from the app's stale cache).
                if (param(p, "plate_number").isEmpty()) throw new Fail(400, "请输入车牌号");
                if (find(list("query_categories"), "id", param(p, "query_category_id")) == null)
                    return arr(obj("query_id", "", "price", "0", "deduct_status", "3"));
                int left = (int) num(str(user, "query_count"));
                if (left <= 0) return arr(obj("query_id", "", "price", "0", "deduct_status", "2"));
                user.addProperty("query_count", (left - 1) + "");
                JsonObject q = obj("query_id", nextId(queries, "query_id"), "plate_number", param(p, "plate_number"),
                        "query_category_id", param(p, "query_category_id"), "create_time", now());
                queries.add(q);
                return arr(obj("query_id", str(q, "query_id"), "price", "0", "deduct_status", "1"));
            }
            case "server/query_credentials_result": {
                JsonObject q = need(queries, "query_id", param(p, "query_id"), "查询记录");
                // the seed's credential of that plate and type decides: valid until its expiry date
                String expires = "";
                for (JsonObject c : list("credentials"))
                    if (str(c, "plate_number").equals(str(q, "plate_number")) && str(c, "query_category_id").equals(str(q, "query_category_id")))
                        expires = str(c, "expire_date");
                String result = expires.isEmpty() ? "未查到证件信息" : expires.compareTo(str(q, "create_time")) >= 0 ? "证件有效" : "证件已过期";
                return arr(obj("title", "车牌号", "value", str(q, "plate_number")),
                        obj("title", "查询类型", "value", str(find(list("query_categories"), "id", str(q, "query_category_id")), "name")),
                        obj("title", "查询时间", "value", str(q, "create_time")),
                        obj("title", "查询结果", "value", result));
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private List<JsonObject> list(String seedKey) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(seedKey)) out.add(e.getAsJsonObject());
        return out;
    }

    private String companyName(String id) {
        return str(find(list("companies"), "company_id", id), "company_name");
    }

    private String title(String seedKey, String id) {
        return str(find(list(seedKey), "id", id), "title");
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String param(Map<String, String> p, String k) {
        String v = p.get(k);
        return v == null ? "" : v.trim();
    }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return o;
    }

    static JsonArray arr(JsonObject... os) {
        JsonArray a = new JsonArray();
        for (JsonObject o : os) a.add(o);
        return a;
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    private static JsonObject fill(JsonObject o, String keys) {
        for (String k : keys.split(" ")) if (!o.has(k) || o.get(k).isJsonNull()) o.addProperty(k, "");
        return o;
    }

    /** The request's form keys except the token, as a stored record. */
    private static JsonObject record(Map<String, String> p) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : p.entrySet()) if (!e.getKey().equals("token")) o.addProperty(e.getKey(), e.getValue());
        return o;
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (!value.isEmpty() && str(o, key).equals(value)) return o;
        return null;
    }

    private static JsonObject need(List<JsonObject> list, String key, String value, String what) {
        JsonObject o = find(list, key, value);
        if (o == null) throw new Fail(400, what + "不存在");
        return o;
    }

    private static String nextId(List<JsonObject> list, String key) {
        int max = 0;
        for (JsonObject o : list) max = Math.max(max, (int) num(str(o, key)));
        return (max + 1) + "";
    }

    private static int count(List<JsonObject> list, String key, String value) {
        int n = 0;
        for (JsonObject o : list) if (str(o, key).equals(value)) n++;
        return n;
    }

    private static boolean keyword(Map<String, String> p, JsonObject o, String keys) {
        String kw = param(p, "keyword");
        if (kw.isEmpty()) return true;
        for (String k : keys.split(" ")) if (str(o, k).contains(kw)) return true;
        return false;
    }

    /** Newest first, one page by pageIndex/pageSize or page_index/page_size (1-based); past the end []. */
    private static JsonArray page(List<JsonObject> rows, Map<String, String> p) {
        String index = p.containsKey("pageIndex") ? param(p, "pageIndex") : param(p, "page_index");
        String size = p.containsKey("pageSize") ? param(p, "pageSize") : param(p, "page_size");
        int page = index.isEmpty() ? 1 : Math.max(1, (int) num(index));
        int per = size.isEmpty() ? Integer.MAX_VALUE : Math.max(1, (int) num(size));
        JsonArray out = new JsonArray();
        long from = (long) (page - 1) * per;
        for (int i = rows.size() - 1 - (int) Math.min(from, rows.size()), n = 0; i >= 0 && n < per; i--, n++) out.add(rows.get(i));
        return out;
    }

    /** A time within "start,end" (either end may be empty), compared by their dates' digits. */
    private static boolean inRange(String time, String range) {
        String[] ends = range.split(",", -1);
        String start = day(ends[0]), end = ends.length > 1 ? day(ends[1]) : "";
        if (start.isEmpty() && end.isEmpty()) return true;
        String date = day(time);
        return !date.isEmpty() && (start.isEmpty() || date.compareTo(start) >= 0) && (end.isEmpty() || date.compareTo(end) <= 0);
    }

    private static String day(String time) {
        String digits = time.replaceAll("\\D", "");
        return digits.length() >= 8 ? digits.substring(0, 8) : "";
    }

    static double num(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static String plain(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
