// Chats of the replacement backend: legacyConversations (one row per other user, newest first),
// legacyConversation (the messages with one user; reading them marks the received ones read) and
// legacyPostConversationMessage (text, or a finished or pending chat upload by media id).
package backend;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConversationOps {
    private final Backend b;
    private final Store s;

    public ConversationOps(Backend b) {
        this.b = b;
        this.s = b.store;
    }

    void register(Graph g) {
        g.register("Query.legacyConversations", LegacyOps.withUser((env, ctx, u) -> {
            Map<String, List<Store.Message>> byOther = new LinkedHashMap<>();
            synchronized (s.messages) {
                for (Store.Message m : s.messages) {
                    String other = u.id.equals(m.fromUserId) ? m.toUserId : u.id.equals(m.toUserId) ? m.fromUserId : null;
                    if (other != null) byOther.computeIfAbsent(other, k -> new ArrayList<>()).add(m);
                }
            }
            List<Object> rows = new ArrayList<>();
            byOther.entrySet().stream()
                    .sorted(Comparator.comparingLong((Map.Entry<String, List<Store.Message>> e) -> last(e.getValue()).createdAt).reversed())
                    .forEach(e -> rows.add(conversation(u, e.getKey(), e.getValue())));
            return Json.obj("conversations", rows);
        }));

        g.register("Query.legacyConversation", LegacyOps.withUser((env, ctx, u) -> {
            String other = String.valueOf(env.<Object>getArgument("other_user"));
            if (!s.users.containsKey(other)) throw new ApiError(404, "err_not_found");
            return Json.obj("messages", messages(u, other, true));
        }));

        g.register("Mutation.legacyPostConversationMessage", LegacyOps.withUser((env, ctx, u) -> {
            String other = String.valueOf(env.<Object>getArgument("other_user"));
            Store.User to = s.users.get(other);
            if (to == null || to == u) throw new ApiError(404, "err_not_found");
            if (to.deleted) throw new ApiError(400, "err_chat_read_only");
            String text = env.getArgument("message");
            String mediaId = env.getArgument("media_id");
            if (mediaId != null) {
                Store.Media media = s.media.get(mediaId);
                if (media == null || !u.id.equals(media.ownerId)) throw new ApiError(400, "err_upload_missing");
            } else if (text == null || text.isBlank()) {
                throw new ApiError(400, "err_message_empty");
            }
            Store.Message m = new Store.Message();
            m.id = s.nextId();
            m.fromUserId = u.id;
            m.toUserId = other;
            m.text = mediaId == null ? text.trim() : null;
            m.mediaId = mediaId;
            m.createdAt = s.now();
            synchronized (s.messages) {
                s.messages.add(m);
            }
            Map<String, Object> out = message(m);
            out.put("messages", messages(u, other, false));
            return out;
        }));
    }

    /** Messages received by userId and not read yet (the heartbeat's count). */
    int unread(String userId) {
        synchronized (s.messages) {
            return (int) s.messages.stream().filter(m -> userId.equals(m.toUserId) && !m.read).count();
        }
    }

    private static Store.Message last(List<Store.Message> list) {
        return list.get(list.size() - 1);
    }

    private List<Object> messages(Store.User u, String other, boolean markRead) {
        List<Object> out = new ArrayList<>();
        synchronized (s.messages) {
            for (Store.Message m : s.messages) {
                boolean mine = u.id.equals(m.fromUserId) && other.equals(m.toUserId);
                boolean theirs = other.equals(m.fromUserId) && u.id.equals(m.toUserId);
                if (!mine && !theirs) continue;
                if (theirs && markRead) m.read = true;
                out.add(message(m));
            }
        }
        return out;
    }

    private Map<String, Object> message(Store.Message m) {
        Store.User from = s.users.get(m.fromUserId);
        return Json.obj("id", m.id, "message", m.text, "media_id", m.mediaId,
                "thumbnail", m.mediaId == null ? null : Uploads.url(b, m.mediaId),
                "name", from.displayName(), "profile_url", Uploads.url(b, from.profileImage),
                "user_id", Integer.parseInt(m.fromUserId), "from_user", Integer.parseInt(m.fromUserId),
                "is_read", m.read, "status", "ACTIVE", "can_translate", false,
                "timestamp", LegacyOps.DATE.format(Instant.ofEpochMilli(m.createdAt)));
    }

    private Map<String, Object> conversation(Store.User u, String otherId, List<Store.Message> list) {
        Store.User other = s.users.get(otherId);
        Store.Message m = last(list);
        long unread = list.stream().filter(x -> u.id.equals(x.toUserId) && !x.read).count();
        return Json.obj("id", otherId, "user_id", otherId, "from_user", m.fromUserId, "to_user", m.toUserId,
                "name", other.displayName(), "profile_url", Uploads.url(b, other.profileImage),
                "message", m.text, "media_id", m.mediaId, "is_read", String.valueOf(m.read),
                "other_user_read", u.id.equals(m.fromUserId) && m.read,
                "total_messages", String.valueOf(list.size()), "total_unread", String.valueOf(unread),
                "timestamp", LegacyOps.DATE.format(Instant.ofEpochMilli(m.createdAt)), "is_read_only", other.deleted);
    }
}
