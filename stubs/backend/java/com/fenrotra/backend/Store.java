/*
 * Data of the backend stand-in (see BackendServer): the seed of data.json held in memory, changed by
 * the requests, plus the small JSON, date and money helpers the handlers share.
 */
package com.fenrotra.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Store {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** A seed date "@-3 10:20:00" means three days before the day the server starts, at 10:20:00. */
    private static final Pattern RELATIVE = Pattern.compile("@(-?\\d+) (\\d\\d:\\d\\d:\\d\\d)");

    final JsonObject data;

    Store(String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        shiftDates(data);
    }

    private static void shiftDates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                JsonElement v = entry.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    Matcher m = RELATIVE.matcher(v.getAsString());
                    if (m.matches()) {
                        entry.setValue(new JsonPrimitive(LocalDate.now().plusDays(Long.parseLong(m.group(1))) + " " + m.group(2)));
                    }
                } else {
                    shiftDates(v);
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) {
                shiftDates(v);
            }
        }
    }

    // ---- records ----

    /** The records of one top-level list, live (changes go into the data). */
    List<JsonObject> all(String list) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(list)) {
            result.add(e.getAsJsonObject());
        }
        return result;
    }

    /** The records of a list whose field equals the value (compared as strings). */
    List<JsonObject> where(String list, String field, Object value) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject o : all(list)) {
            if (String.valueOf(value).equals(str(o, field))) {
                result.add(o);
            }
        }
        return result;
    }

    JsonObject first(String list, String field, Object value) {
        List<JsonObject> found = where(list, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    void add(String list, JsonObject o) {
        data.getAsJsonArray(list).add(o);
    }

    /** Next free value of a numeric id field in a list. */
    int nextId(String list, String field) {
        int max = 0;
        for (JsonObject o : all(list)) {
            max = Math.max(max, num(o, field));
        }
        return max + 1;
    }

    // ---- JSON helpers ----

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static double dbl(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** An object of key/value pairs; null values are left out. */
    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            put(o, (String) keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String key, Object v) {
        if (v == null) {
            o.remove(key);
        } else if (v instanceof JsonElement) {
            o.add(key, (JsonElement) v);
        } else if (v instanceof Number) {
            o.addProperty(key, (Number) v);
        } else if (v instanceof Boolean) {
            o.addProperty(key, (Boolean) v);
        } else {
            o.addProperty(key, v.toString());
        }
    }

    /** A copy of the named fields of a record (missing ones left out). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            if (src.has(key) && !src.get(key).isJsonNull()) {
                o.add(key, src.get(key).deepCopy());
            }
        }
        return o;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> result = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                result.add(e.getAsString());
            }
        }
        return result;
    }

    /** Sorts by a date field, newest first (the dates sort as text); of equal dates the later record first. */
    static void newestFirst(List<JsonObject> list, final String field) {
        Collections.reverse(list);
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return String.valueOf(str(b, field)).compareTo(String.valueOf(str(a, field)));
            }
        });
    }

    /** Page pageNum (from 1) of pageSize records. */
    static List<JsonObject> page(List<JsonObject> list, int pageNum, int pageSize) {
        int size = pageSize < 1 ? 10 : pageSize;
        int from = (Math.max(pageNum, 1) - 1) * size;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    // ---- money and dates ----

    static double money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static double rate(double part, double whole) {
        return whole <= 0 ? 0 : BigDecimal.valueOf(Math.min(1, part / whole)).setScale(4, RoundingMode.HALF_UP).doubleValue();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Days from the date of a "yyyy-MM-dd HH:mm:ss" text to today (0 today, 1 yesterday); -1 if none. */
    static long daysAgo(String time) {
        if (time == null || time.length() < 10) {
            return -1;
        }
        return LocalDate.parse(time.substring(0, 10)).until(LocalDate.now(), java.time.temporal.ChronoUnit.DAYS);
    }

    /** Whether a time lies in the window of the last n days, today included. */
    static boolean within(String time, int days) {
        long ago = daysAgo(time);
        return ago >= 0 && ago < days;
    }

    static boolean thisMonth(String time) {
        return time != null && time.startsWith(LocalDate.now().toString().substring(0, 7));
    }
}
