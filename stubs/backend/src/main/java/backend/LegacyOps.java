// The legacy* fields of the replacement backend. Each answers JSON text in the old envelope
// {success, msg, force_logout, ...} with snake_case keys and "yyyy-MM-dd HH:mm:ss" dates.
package backend;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LegacyOps {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    /** The app's numbers for the notification kinds the stores record. */
    static final Map<String, Integer> NOTIFICATION_TYPES = Map.of("favorite", 4, "follow", 15, "chat_message", 16);
    private final Backend b;
    private final Store s;

    public LegacyOps(Backend b) {
        this.b = b;
        this.s = b.store;
    }

    /** A legacy resolver that needs the logged-in user. */
    interface UserOp {
        Map<String, Object> run(graphql.schema.DataFetchingEnvironment env, Ctx ctx, Store.User u) throws Exception;
    }

    static String ok(Map<String, Object> payload) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("msg", "");
        m.put("force_logout", false);
        m.putAll(payload);
        return Json.write(m);
    }

    static String fail(Ctx ctx, String key, boolean logout) {
        return Json.write(Json.obj("success", false, "msg", ctx.t(key), "force_logout", logout));
    }

    private void credit(Store.User to, Store.User other, String labelKey) {
        Store.CreditEvent e = new Store.CreditEvent();
        e.amount = INVITE_CREDIT;
        e.labelKey = labelKey;
        e.otherUserId = other.id;
        e.at = s.now();
        s.credit.computeIfAbsent(to.id, k -> java.util.Collections.synchronizedList(new ArrayList<>())).add(e);
    }

    static Graph.F withUser(UserOp op) {
        return env -> {
            Ctx ctx = Graph.ctx(env);
            // A token the server no longer knows (revoked, account deleted) logs the app out.
            if ("unknown".equals(ctx.tokenState)) return fail(ctx, "err_session_expired", true);
            Store.User u = ctx.requireUser();
            try {
                return ok(op.run(env, ctx, u));
            } catch (ApiError e) {
                if (e.status == 401) throw e;
                return fail(ctx, e.key, false);
            }
        };
    }

    /** Credit each side gets when an invited user accepts the invite (cents). */
    static final int INVITE_CREDIT = 500;

    void register(Graph g) {
        g.register("Mutation.legacyAcceptInvite", withUser((env, ctx, u) -> {
            Store.User inviter = s.users.get(String.valueOf(env.<Object>getArgument("inviter_id")));
            if (inviter == null || inviter.deleted || inviter == u) throw new ApiError(400, "err_invite_invalid");
            if (s.invitedBy.putIfAbsent(u.id, inviter.id) != null) throw new ApiError(400, "err_invite_used");
            credit(u, inviter, "credit_invite_accepted");
            credit(inviter, u, "credit_friend_joined");
            return Json.obj();
        }));
        g.register("Query.legacyCreditEvents", withUser((env, ctx, u) -> {
            Integer limit = env.getArgument("limit"), offset = env.getArgument("offset");
            List<Store.CreditEvent> all = new ArrayList<>(s.credit.getOrDefault(u.id, List.of()));
            java.util.Collections.reverse(all);
            int from = Math.min(all.size(), offset == null ? 0 : offset);
            int to = Math.min(all.size(), from + (limit == null ? all.size() : limit));
            return Json.obj("events", all.subList(from, to).stream().map(e -> {
                Store.User other = s.users.get(e.otherUserId);
                return Json.obj("amount", e.amount, "label", String.format(ctx.t(e.labelKey), other == null ? "" : other.displayName()),
                        "created", DATE.format(Instant.ofEpochMilli(e.at)));
            }).toList());
        }));
        g.register("Query.debug", env -> {
            Ctx ctx = Graph.ctx(env);
            return Json.write(Json.obj("user_id", ctx.user == null ? null : ctx.user.id, "locale", ctx.locale,
                    "token_state", ctx.tokenState, "server_time", DATE.format(Instant.ofEpochMilli(s.now()))));
        });
        g.register("Query.legacyTranslations", env -> {
            Ctx ctx = Graph.ctx(env);
            String asked = env.getArgument("locale");
            String locale = asked == null ? ctx.locale : asked.length() == 2 ? asked.toLowerCase() + "_CA" : asked;
            Map<String, String> texts = s.translations.get(locale);
            if (texts == null) {
                return Json.write(Json.obj("success", false, "msg", ctx.t("err_locale_unsupported"), "force_logout", false,
                        "supported_locale", "en_CA"));
            }
            return ok(Json.obj("up_to_date", false, "latest_update", s.translationsVersion, "supported_locale", locale,
                    "translations", texts));
        });

        g.register("Query.legacyHeartbeat", env -> {
            Ctx ctx = Graph.ctx(env);
            String session = env.getArgument("session_id");
            if (session == null || !s.sessions.containsKey(session)) {
                session = s.randomToken();
            }
            s.sessions.put(session, ctx.subject());
            System.out.println("heartbeat from " + ctx.subject() + ": session " + session);
            int unread = 0;
            if (ctx.user != null) {
                synchronized (s.notifications) {
                    for (Store.Notification n : s.notifications) if (n.userId.equals(ctx.user.id) && !n.read) unread++;
                }
            }
            int messages = 0;
            if (ctx.user != null) {
                synchronized (s.messages) {
                    for (Store.Message m : s.messages) if (ctx.user.id.equals(m.toUserId) && !m.read) messages++;
                }
            }
            return ok(Json.obj("session_id", session, "notifications", unread, "messages", messages));
        });

        g.register("Mutation.legacyTrackEvent", env -> {
            Ctx ctx = Graph.ctx(env);
            synchronized (s.events) {
                s.events.add(Json.obj("subject", ctx.subject(), "session_id", env.getArgument("session_id"),
                        "value", env.getArgument("value"), "data", env.getArgument("data"), "at", s.now()));
            }
            System.out.println("event from " + ctx.subject() + ": " + env.getArgument("value"));
            return ok(Map.of());
        });
        g.register("Mutation.legacySendEventBatch", env -> {
            Ctx ctx = Graph.ctx(env);
            Map<String, Object> in = env.getArgument("input");
            Object events = in == null ? null : in.get("events");
            if (events instanceof List<?> l) {
                synchronized (s.events) {
                    for (Object e : l) s.events.add(Json.obj("subject", ctx.subject(), "data", e, "at", s.now()));
                }
                System.out.println("event batch from " + ctx.subject() + ": " + l.size() + " events");
            }
            return Json.obj("__typename", "LegacySendEventBatchPayload", "clientMutationId", in == null ? null : in.get("clientMutationId"));
        });

        g.register("Mutation.legacyAddDevice", withUser((env, ctx, u) -> {
            List<String> list = s.devices.computeIfAbsent(u.id, k -> new ArrayList<>());
            String token = env.getArgument("device_token");
            synchronized (list) {
                if (token != null && !list.contains(token)) list.add(token);
            }
            return Map.of();
        }));
        g.register("Mutation.legacyFinishedTutorial", withUser((env, ctx, u) -> {
            u.hasSeenTutorial = true;
            return Map.of();
        }));
        g.register("Mutation.legacyUpdateUser", withUser((env, ctx, u) -> {
            Object data = env.getArgument("data");
            @SuppressWarnings("unchecked")
            Map<String, Object> d = data instanceof Map<?, ?> m ? (Map<String, Object>) m : Json.map(String.valueOf(data));
            // An empty first or last name is refused as at sign-up (AuthOps), before anything changes.
            for (String k : List.of("first_name", "last_name")) {
                if (d.containsKey(k) && (d.get(k) == null || d.get(k).toString().trim().isEmpty())) throw new ApiError(400, "err_name_required");
            }
            // The email first: a refused one (taken by another account) changes nothing.
            if (d.containsKey("email")) new AuthOps(b).changeEmail(u, d.get("email") == null ? null : d.get("email").toString());
            update(u, d);
            return Json.obj("user", legacyUser(u, ctx));
        }));
        g.register("Query.legacyTodoProgress", withUser((env, ctx, u) -> Json.obj("progress", todo(u))));
        g.register("Mutation.legacySetTodoProgress", withUser((env, ctx, u) -> {
            String field = env.getArgument("field");
            if (field == null) throw new ApiError(400, "err_not_found");
            u.todoProgress.put(field, env.getArgument("value"));
            if (env.getArgument("todo_finished") != null) u.todoProgress.put("todo_finished", env.getArgument("todo_finished"));
            return Json.obj("progress", todo(u));
        }));
        g.register("Query.legacyTodoRecommendedFollowers", withUser((env, ctx, u) -> Json.obj("users",
                s.users.values().stream().filter(o -> o != u && !o.deleted && !u.following.contains(o.id))
                        .sorted((x, y) -> Integer.compare(Views.productsOf(s, y.id, "ACTIVE").size(), Views.productsOf(s, x.id, "ACTIVE").size()))
                        .limit(10).map(o -> {
                            // with a few of their listings, shown beside each suggested user
                            Map<String, Object> m = legacyUser(o, ctx);
                            m.put("products", Views.productsOf(s, o.id, "ACTIVE").stream().limit(3).map(new SellingOps(b)::legacyProduct).toList());
                            return m;
                        }).toList())));

        g.register("Query.legacyNotifications", withUser((env, ctx, u) -> {
            Integer limit = env.getArgument("limit");
            Integer offset = env.getArgument("offset");
            boolean keep = Boolean.TRUE.equals(env.getArgument("dont_mark_as_read"));
            List<Object> out = new ArrayList<>();
            synchronized (s.notifications) {
                List<Store.Notification> mine = s.notifications.stream().filter(n -> n.userId.equals(u.id))
                        .sorted((x, y) -> Long.compare(y.createdAt, x.createdAt)).toList();
                int from = Math.min(offset == null ? 0 : offset, mine.size());
                int to = Math.min(mine.size(), from + (limit == null ? 20 : limit));
                for (Store.Notification n : mine.subList(from, to)) {
                    // The app's model reads the type as its number, the flags as 0/1 and opens ios_url.
                    out.add(Json.obj("id", Long.parseLong(n.id), "user_id", Long.parseLong(n.userId), "type", NOTIFICATION_TYPES.getOrDefault(n.type, 0),
                            "title", n.title, "message", n.message, "action_url", n.actionUrl, "ios_url", n.actionUrl,
                            "is_read", n.read ? 1 : 0, "is_clicked", n.clicked ? 1 : 0, "created", DATE.format(Instant.ofEpochMilli(n.createdAt)),
                            "timestamp", DATE.format(Instant.ofEpochMilli(n.createdAt))));
                    if (!keep) n.read = true;
                }
            }
            return Json.obj("notifications", out);
        }));
        g.register("Mutation.legacyMarkAllNotificationsAsRead", withUser((env, ctx, u) -> {
            synchronized (s.notifications) {
                s.notifications.stream().filter(n -> n.userId.equals(u.id)).forEach(n -> n.read = true);
            }
            return Map.of();
        }));
        g.register("Mutation.legacyMarkNotificationAsClicked", withUser((env, ctx, u) -> {
            String id = String.valueOf(env.<Object>getArgument("notification_id"));
            synchronized (s.notifications) {
                Store.Notification n = s.notifications.stream().filter(x -> x.id.equals(id) && x.userId.equals(u.id))
                        .findFirst().orElseThrow(() -> new ApiError(404, "err_not_found"));
                n.clicked = true;
                n.read = true;
            }
            return Map.of();
        }));

        g.register("Mutation.legacyVerifyPhone", withUser((env, ctx, u) -> {
            // A BigInt: JSON numbers may arrive as doubles (1.6045551234E10).
            Object sent = env.getArgument("phone");
            String phone = sent instanceof Number n ? new java.math.BigDecimal(n.toString()).toBigInteger().toString() : String.valueOf(sent);
            if (!phone.matches("\\d{10,11}")) throw new ApiError(400, "err_phone_invalid");
            u.pendingPhone = phone;
            u.smsCode = String.format("%06d", (int) (Math.random() * 1000000));
            s.mail(phone, "sms", u.smsCode);
            // No SMS gateway stands behind the server: the message goes to its log.
            System.out.println("sms to " + phone + ": " + u.smsCode);
            return Map.of("msg", ctx.t("phone_number_code_sent"));
        }));
        g.register("Mutation.legacyConfirmPhoneVerification", withUser((env, ctx, u) -> {
            String code = String.valueOf(env.<Object>getArgument("sms_token"));
            if (u.smsCode == null || !u.smsCode.equals(code)) throw new ApiError(400, "err_sms_code_wrong");
            u.phone = u.pendingPhone;
            u.phoneVerified = true;
            u.smsCode = null;
            return Json.obj("user", legacyUser(u, ctx));
        }));

        g.register("Mutation.legacyRequestUploads", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Map<String, Object> in = env.getArgument("input");
            Uploads up = new Uploads(b);
            List<Object> out = new ArrayList<>();
            if (in != null && in.get("mediaRequests") instanceof List<?> l) {
                for (Object o : l) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> r = (Map<String, Object>) o;
                    String ext = String.valueOf(r.get("extension"));
                    Store.Media m = up.slot(u.id, String.valueOf(r.get("objectType")), "PNG".equals(ext) ? "image/png" : "image/jpeg");
                    out.add(Json.obj("__typename", "LegacyMediaResponse", "mediaId", m.id, "uploadURL", Uploads.uploadUrl(b, m.id),
                            "url", Uploads.url(b, m.id)));
                }
            }
            return Json.obj("__typename", "LegacyRequestUploadsPayload", "clientMutationId", in == null ? null : in.get("clientMutationId"),
                    "mediaResponse", out);
        });
        g.register("Mutation.legacyFinishUploads", env -> {
            Store.User u = Graph.ctx(env).requireUser();
            Map<String, Object> in = env.getArgument("input");
            if (in != null && in.get("uploadedMedia") instanceof List<?> l) {
                for (Object o : l) {
                    Object id = o instanceof Map<?, ?> m ? m.get("mediaId") : o;
                    Store.Media m = s.media.get(String.valueOf(id));
                    if (m == null || m.bytes == null || !u.id.equals(m.ownerId)) throw new ApiError(400, "err_upload_missing");
                    m.finished = true;
                }
            }
            return Json.obj("__typename", "LegacyFinishUploadsPayload", "clientMutationId", in == null ? null : in.get("clientMutationId"));
        });

        g.register("Query.legacyProductFavorites", env -> {
            Ctx ctx = Graph.ctx(env);
            Store.Product p = s.products.get(String.valueOf(env.<Object>getArgument("product_id")));
            if (p == null) return fail(ctx, "err_product_not_found", false);
            Integer offset = env.getArgument("offset");
            List<Object> users = p.favouritedBy.stream().skip(offset == null ? 0 : offset).limit(20)
                    .map(id -> (Object) legacyUser(s.users.get(id), ctx)).toList();
            return ok(Json.obj("users", users, "total", p.favouritedBy.size()));
        });
    }

    private void update(Store.User u, Map<String, Object> d) {
        for (Map.Entry<String, Object> e : d.entrySet()) {
            Object v = e.getValue();
            String str = v == null ? null : v.toString();
            switch (e.getKey()) {
                case "first_name" -> u.firstName = str;
                case "last_name" -> u.lastName = str;
                case "username" -> u.username = str;
                case "gender" -> u.gender = str;
                case "birthday" -> u.dateOfBirth = str;
                case "language" -> u.language = str == null ? u.language : str.toUpperCase();
                case "country" -> u.country = str;
                case "holiday" -> u.holidayMode = truthy(v);
                case "trade" -> u.tradeEnabled = truthy(v);
                case "onboarding_done", "finished_onboarding" -> u.onboardingDone = truthy(v);
                case "email" -> {
                    // changed before the others (legacyUpdateUser)
                }
                default -> {
                    // other keys are not held by this server
                }
            }
        }
    }

    private static boolean truthy(Object v) {
        return Boolean.TRUE.equals(v) || "1".equals(String.valueOf(v)) || "true".equals(String.valueOf(v))
                || (v instanceof Number n && n.intValue() != 0);
    }

    private boolean hasChat(Store.User u) {
        synchronized (s.messages) {
            return s.messages.stream().anyMatch(m -> u.id.equals(m.fromUserId));
        }
    }

    Map<String, Object> todo(Store.User u) {
        int favourites = (int) s.products.values().stream().filter(p -> p.favouritedBy.contains(u.id)).count();
        return Json.obj("favorite", favourites, "follow", u.following.size(), "has_chat", hasChat(u),
                "added_product", !Views.productsOf(s, u.id, null).isEmpty(),
                "profile", Json.obj("profile", u.profileImage != null, "cover", u.coverImage != null),
                "size", Json.obj("size", !u.sizeIds.isEmpty(), "shoe_size", false));
    }

    Map<String, Object> legacyUser(Store.User u, Ctx ctx) {
        if (u == null) return null;
        return Json.obj("id", u.id, "user_id", u.id, "first_name", u.firstName, "last_name", u.lastName,
                "name", u.displayName(), "username", u.username, "email", ctx.user == u ? u.email : null,
                "phone", ctx.user == u ? u.phone : null, "profile_url", Uploads.url(b, u.profileImage),
                "cover_url", Uploads.url(b, u.coverImage), "rating", 0.0, "ratings", 0, "gender", u.gender,
                "followers", (int) s.users.values().stream().filter(o -> o.following.contains(u.id)).count(),
                "is_follower", ctx.user != null && ctx.user.following.contains(u.id),
                "country", u.country, "language", u.language == null ? null : u.language.toLowerCase(),
                "birthday", u.dateOfBirth, "created", DATE.format(Instant.ofEpochMilli(u.createdAt)),
                "holiday", u.holidayMode, "trade", u.tradeEnabled, "activated", u.emailVerified);
    }
}
