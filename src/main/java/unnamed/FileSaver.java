/*
 * Saves an image sent as a base64 data URL into the public Pictures folder, under an album
 * subfolder named by a string resource. saveImage parses a JSON spec, gets bytes and MIME type
 * from parseDataUrl, and builds a file name from letters, digits, '-', '_' and '.' with
 * sanitizeFileName. It then writes through MediaStore on API 29 and later, or to a plain file
 * followed by a media scan on older versions. Parsing and write failures come back as
 * ErrorOutbound codes; success returns the SuccessOutbound singleton.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import com.draletro.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Файловые операции сохранения и парсинга data-URL-изображения.
 */
public abstract class FileSaver {

    /**
     * Accepts only the form data:<mime>[;params];base64,<body> with a mime starting "image/"; any
     * mismatch, oversized body, decode failure or empty result gives null.
     */
    public static DataUrlPayload parseDataUrl(String url) {
        if (!StringPrefixUtils.startsWith(url, "data:", false)) return null;
        // Everything after the first comma is taken as the base64 body.
        int comma = StringUtils.indexOf(url, ',', 0, 6);
        if (comma < 0) return null;
        // Index 5 skips "data:", so for "data:image/png;base64,AAAA" the comma is at 21 and meta
        // is "image/png;base64".
        String meta = url.substring(5, comma);
        if (!StringPrefixUtils.endsWith(meta, ";base64", false)) return null;
        String withoutBase64 =
          StringPrefixUtils.endsWith(meta, ";base64", false)
            ? meta.substring(0, meta.length() - ";base64".length())
            : meta;
        // Parameters after the first ';' are dropped: "image/PNG;name=x" gives "image/PNG", which
        // trimming and Locale.ROOT lower-casing turn into "image/png", so case rules of the device
        // locale can't change the result.
        int semi = StringUtils.indexOf(withoutBase64, ';', 0, 6);
        String rawMime = semi == -1 ? withoutBase64 : withoutBase64.substring(0, semi);
        String mime = StringUtils.trim(rawMime).toString().toLowerCase(Locale.ROOT);
        if (!StringPrefixUtils.startsWith(mime, "image/", false)) return null;

        // Counts the characters after the comma, so an oversized body is rejected before a decoded
        // buffer is allocated.
        int base64Len = (url.length() - comma) - 1;
        // лимит на длину base64-строки до декодирования (около 4/3 от 4 МиБ)
        if (base64Len > 5592408) return null;

        byte[] bytes;
        try {
            // Android's Base64.decode throws IllegalArgumentException on malformed input; the
            // catch maps any such failure to null.
            bytes = Base64.decode(url.substring(comma + 1), Base64.DEFAULT);
        } catch (Throwable e) {
            bytes = null;
        }
        // после декодирования допускается не более 4 МиБ
        byte[] data =
          (bytes == null || bytes.length == 0 || bytes.length > 4194304)
            ? null
            : bytes;
        // An empty decoded body is rejected as well as one over the limit.
        if (data == null) return null;

        return new DataUrlPayload(data, mime);
    }

    /** Отбрасывает путь, оставляет только имя и допустимые символы файла. */
    public static String sanitizeFileName(String raw, String ext) {
        // Example: raw "../dir\my photo!.png" with ext "png" keeps "my photo!.png" after the last
        // '/' and '\', filters to "myphoto.png", and already ends with ".png", so it is returned
        // unchanged.
        int slash = StringUtils.lastIndexOf(raw, '/', 0, 6);
        String afterSlash = slash == -1 ? raw : raw.substring(slash + 1, raw.length());
        int back = StringUtils.lastIndexOf(afterSlash, '\\', 0, 6);
        // ".." is removed before character filtering, so "a..b" becomes "ab" while a single dot
        // stays.
        String afterBack =
          (back == -1 ? afterSlash : afterSlash.substring(back + 1, afterSlash.length()))
            .replace("..", "");
        StringBuilder sanitized = new StringBuilder();
        for (int i = 0, n = afterBack.length(); i < n; i++) {
            char ch = afterBack.charAt(i);
            if (Character.isLetterOrDigit(ch) || ch == '-' || ch == '_' || ch == '.') {
                sanitized.append(ch);
            }
        }
        String base = StringUtils.truncate(64, sanitized.toString());
        // A name that filters to nothing, such as "" from a missing fileName or "???", falls back
        // to "image".
        if (base.length() == 0) base = "image";
        // The extension is appended only if base doesn't already end with "." + ext: "cat" becomes
        // "cat.png".
        return StringPrefixUtils.endsWith(base, ".".concat(ext), true)
          ? base
          : base + '.' + ext;
    }

    /** Сохраняет изображение в галерею. */
    public static OutboundResult saveImage(Context context, String specJson) {
        // Failures are reported as ErrorOutbound codes: invalid_spec, invalid_payload, insert_failed
        // or write_failed.
        JSONObject spec;
        // Any exception from parsing specJson, including malformed JSON, ends as invalid_spec.
        try {
            spec = new JSONObject(specJson);
        } catch (Throwable e) {
            spec = null;
        }
        if (spec == null) return new ErrorOutbound("invalid_spec");

        // optString yields an empty string for a missing key rather than null.
        String dataUrl = spec.optString("dataUrl");
        DataUrlPayload payload = parseDataUrl(dataUrl);
        if (payload == null) return new ErrorOutbound("invalid_payload");

        byte[] bytes = payload.data;
        String mime = payload.mimeType;

        String album = context.getString(R.string.media_album);
        String rawName = spec.optString("fileName");

        // MimeTypeMap returns null for MIME types it doesn't know, and such files get the "bin"
        // extension.
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        String fileName = sanitizeFileName(rawName, ext == null ? "bin" : ext);

        if (Build.VERSION.SDK_INT >= 29) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
            values.put(
              MediaStore.MediaColumns.RELATIVE_PATH,
              Environment.DIRECTORY_PICTURES + File.separator + album
            );
            // IS_PENDING 1 keeps the new entry hidden from other apps until the bytes are written
            // and the flag is cleared.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);

            Uri uri;
            try {
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (Throwable e) {
                uri = null;
            }
            if (uri == null) return new ErrorOutbound("insert_failed");

            Throwable writeErr = null;
            try {
                OutputStream os = resolver.openOutputStream(uri);
                // A null stream is turned into an exception so it takes the same delete-and-report
                // path as a failed write.
                if (os == null) throw new IllegalStateException("no_output_stream");
                try {
                    os.write(bytes);
                } catch (Throwable e) {
                    // The stream is passed to closeFinally along with the write error, which is
                    // then rethrown to the outer catch.
                    CloseUtils.closeFinally(os, e);
                    throw e;
                }
                os.close();

                ContentValues done = new ContentValues();
                done.put(MediaStore.MediaColumns.IS_PENDING, 0);
                // Clearing IS_PENDING publishes the image; if this update throws, the entry is
                // deleted like any failed write.
                resolver.update(uri, done, null, null);
            } catch (Throwable e) {
                writeErr = e;
            }
            if (writeErr != null) {
                try {
                    // Deleting the pending row avoids leaving an empty or partial entry; a failing
                    // delete is ignored so the caller still gets write_failed.
                    resolver.delete(uri, null, null);
                } catch (Throwable ignore) {
                }
                return new ErrorOutbound("write_failed");
            }
            return SuccessOutbound.INSTANCE;
        } else {
            //  все неудачные ветки отчитываются одним "write_failed".
            Throwable writeErr = null;
            try {
                File dir = new File(
                  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                  album
                );
                // The result of mkdirs isn't checked; if the directory is missing, the
                // FileOutputStream constructor throws and ends as write_failed.
                dir.mkdirs();
                File file = new File(dir, fileName);

                // An existing file with the same name is truncated and overwritten.
                FileOutputStream os = new FileOutputStream(file);
                try {
                    os.write(bytes);
                } catch (Throwable e) {
                    CloseUtils.closeFinally(os, e);
                    throw e;
                }
                os.close();
                // The scan lets gallery apps index the file; with a null callback, success is
                // returned without waiting for the scan to finish.
                MediaScannerConnection.scanFile(
                  context,
                  new String[]{file.getAbsolutePath()},
                  new String[]{mime},
                  null
                );
            } catch (Throwable e) {
                writeErr = e;
            }

            return writeErr != null ? new ErrorOutbound("write_failed") : SuccessOutbound.INSTANCE;
        }
    }
}
