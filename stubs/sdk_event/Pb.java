// Stand-in for the BDConvert SDK's protobuf messages (sdk_event.Pb): the launch event with its user and header.
// writeTo writes the fields as JSON (the stand-in has no protobuf encoder).
package sdk_event;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class Pb {
    private Pb() {
    }

    public static final class User {
        final JSONObject fields = new JSONObject();

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final User user = new User();

            public Builder setUserUniqueId(String id) {
                put(user.fields, "user_unique_id", id);
                return this;
            }

            public User build() {
                return user;
            }
        }
    }

    public static final class Header {
        final JSONObject fields = new JSONObject();

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final Header header = new Header();

            private Builder set(String key, String value) {
                put(header.fields, key, value);
                return this;
            }

            public Builder setPackageName(String value) {
                return set("package_name", value);
            }

            public Builder setClientAnpi(String value) {
                return set("client_anpi", value);
            }

            public Builder setClickId(String value) {
                return set("click_id", value);
            }

            public Builder setSdkVersion(String value) {
                return set("sdk_version", value);
            }

            public Builder setDid(String value) {
                return set("did", value);
            }

            public Builder setOpenUdid(String value) {
                return set("openudid", value);
            }

            public Builder setOaid(String value) {
                return set("oaid", value);
            }

            public Builder setOs(String value) {
                return set("os", value);
            }

            public Builder setHumeChannelId(String value) {
                return set("hume_channel_id", value);
            }

            public Builder setClickIdSource(String value) {
                return set("click_id_source", value);
            }

            public Builder setClickIdNature(String value) {
                return set("click_id_nature", value);
            }

            public Header build() {
                return header;
            }
        }
    }

    public static final class Event {
        final JSONObject fields = new JSONObject();

        public static Builder newBuilder() {
            return new Builder();
        }

        public void writeTo(OutputStream out) throws IOException {
            out.write(fields.toString().getBytes(StandardCharsets.UTF_8));
        }

        public static final class Builder {
            private final Event event = new Event();

            public Builder setName(String name) {
                put(event.fields, "name", name);
                return this;
            }

            public Builder setUser(User user) {
                put(event.fields, "user", user.fields);
                return this;
            }

            public Builder setHeader(Header header) {
                put(event.fields, "header", header.fields);
                return this;
            }

            public Builder setTimestamp(String timestamp) {
                put(event.fields, "timestamp", timestamp);
                return this;
            }

            public Event build() {
                return event;
            }
        }
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (Exception ignored) {
        }
    }
}
