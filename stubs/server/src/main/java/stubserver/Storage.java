// Stand-in for the AWS services that the app's background uploads use (Cognito identity and S3), which can't be
// had: on the API stand-in's port, it gives the app's identity pool an identity and temporary keys (AWS's JSON
// protocol, X-Amz-Target), keeps each object PUT into a bucket (path style, AWS's chunked signing decoded) and
// serves it back on GET. Not the real service: signatures are not checked.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;

final class Storage {
    private final Map<String, byte[]> objects = new HashMap<>(); // "bucket/key" -> content

    /** Answers the request when it is one of AWS's; false leaves it to the API routes. */
    boolean handle(HttpExchange ex) throws Exception {
        String target = ex.getRequestHeaders().getFirst("X-Amz-Target");
        String object = ex.getRequestURI().getPath().substring(1);
        byte[] reply;
        if (target != null) {
            JsonObject in = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            String identity = in.has("IdentityId") ? in.get("IdentityId").getAsString() : "ap-south-1:" + Store.uuid();
            JsonObject out = Store.o("IdentityId", identity);
            if (target.endsWith(".GetCredentialsForIdentity")) {
                out.add("Credentials", Store.o("AccessKeyId", Store.uuid(), "SecretKey", Store.uuid(), "SessionToken", Store.uuid(),
                        "Expiration", System.currentTimeMillis() / 1000 + 3600));
            }
            reply = out.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/x-amz-json-1.1");
        } else if (ex.getRequestMethod().equals("PUT") && !object.startsWith("api/")) {
            byte[] body = ex.getRequestBody().readAllBytes();
            String hash = ex.getRequestHeaders().getFirst("x-amz-content-sha256");
            if (hash != null && hash.startsWith("STREAMING-")) body = unchunk(body);
            objects.put(object, body);
            ex.getResponseHeaders().set("ETag", '"' + HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(body)) + '"');
            reply = new byte[0];
        } else if (ex.getRequestMethod().equals("GET") && objects.containsKey(object)) {
            reply = objects.get(object);
        } else {
            return false;
        }
        ex.sendResponseHeaders(200, reply.length == 0 ? -1 : reply.length);
        ex.getResponseBody().write(reply);
        ex.close();
        StubServer.log(ex.getRequestMethod() + " " + ex.getRequestURI() + (target == null ? "" : " " + target) + " -> 200");
        return true;
    }

    /** The content of an aws-chunked body: chunks of "hex-size;chunk-signature=...\r\n" + data + "\r\n", then size 0. */
    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int end = at;
            while (body[end] != '\r') end++;
            int size = Integer.parseInt(new String(body, at, end - at, StandardCharsets.US_ASCII).split(";")[0], 16);
            if (size == 0) break;
            out.write(body, end + 2, size);
            at = end + 2 + size + 2;
        }
        return out.toByteArray();
    }
}
