// Stand-in for the app's backend, here its upload host: /upload/token hands out a key and a one-time token, the multipart POST
// {key, token, file} to the upload URL stores the file in memory, and GET files/<key> serves it back (the
// download path the app records). The seed's "files" are served the same way (e.g. the update's APK).
package stub.backend;


import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import stub.backend.BackendServer.Fail;
import stub.backend.BackendServer.Req;

final class UploadApi {
    static final String HOST_PATH = "upload-host";
    static final String FILES = "files";

    private UploadApi() {
    }

    static void register(BackendServer s) {
        s.get("upload/token", r -> {
            String name = r.q("fileName") == null ? "file" : r.q("fileName");
            String ext = name.matches(".*\\.[A-Za-z0-9]{1,5}") ? name.substring(name.lastIndexOf('.')) : ".jpg";
            String key = "u" + r.db.nextId() + "-" + Integer.toHexString(name.hashCode()) + ext;
            String token = java.util.UUID.randomUUID().toString();
            r.db.uploadTokens.put(token, key);
            return J.obj("downloadFilePath", r.server.url() + FILES + "/" + key, "key", key, "token", token);
        });
        s.open("POST", HOST_PATH, UploadApi::upload);
        s.open("GET", FILES + "/{key}", r -> {
            byte[] b = r.db.files.get(r.p("key"));
            if (b == null) throw new Fail(404, "文件不存在");
            return b;
        });
    }

    private static Object upload(Req r) {
        Map<String, byte[]> parts = multipart(r);
        String key = text(parts.get("key")), token = text(parts.get("token"));
        if (key == null || token == null || !key.equals(r.db.uploadTokens.get(token))) throw new Fail(401, "上传凭证无效");
        byte[] file = parts.get("file");
        if (file == null) throw new Fail("缺少文件");
        r.db.uploadTokens.remove(token);
        r.db.files.put(key, file);
        return J.obj("key", key, "hash", Integer.toHexString(Arrays.hashCode(file)), "size", file.length);
    }

    private static String text(byte[] b) {
        return b == null ? null : new String(b, StandardCharsets.UTF_8);
    }

    /** The parts of a multipart/form-data body by their form name. */
    static Map<String, byte[]> multipart(Req r) {
        Map<String, byte[]> out = new HashMap<>();
        String ct = r.contentType == null ? "" : r.contentType;
        int bi = ct.indexOf("boundary=");
        if (!ct.startsWith("multipart/") || bi < 0) throw new Fail("请求不是multipart/form-data");
        byte[] delim = ("--" + ct.substring(bi + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.raw;
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int ni = head.indexOf("name=\"");
            if (ni >= 0) {
                String name = head.substring(ni + 6, head.indexOf('"', ni + 6));
                out.put(name, Arrays.copyOfRange(body, headEnd + 4, next - 2));
            }
            pos = next;
        }
        return out;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
