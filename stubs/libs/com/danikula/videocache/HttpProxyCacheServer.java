// Stand-in for AndroidVideoCache (com.danikula.videocache, not served here), written from the app's calls.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A loopback HTTP proxy: the first request for a url downloads it once into the cache directory,
 * and every request (with Range) is answered from that file as it fills. A fully cached url is
 * handed out as a file:// url.
 */
public class HttpProxyCacheServer {
    private static final String TAG = "HttpProxyCacheServer";
    private static final Pattern RANGE = Pattern.compile("[Rr]ange:\\s*bytes=(\\d+)-");

    private final File cacheDir;
    private final ServerSocket serverSocket;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Download> downloads = new HashMap<>();

    private HttpProxyCacheServer(File cacheDir) throws IOException {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
        serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        pool.execute(this::acceptLoop);
    }

    public String getProxyUrl(String url) {
        File cached = cacheFile(url);
        if (cached.exists()) return Uri.fromFile(cached).toString();
        // Only a closed socket makes this stub hand back the plain url, while AndroidVideoCache
        // first pings its own proxy and falls back to the original url whenever that ping fails.
        if (serverSocket == null || serverSocket.isClosed()) return url;
        try {
            return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url;
        }
    }

    public void shutdown() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                pool.execute(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Cache file name: md5 of the url plus the url's extension. */
    private File cacheFile(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        String ext = path != null && path.lastIndexOf('.') > 0 ? path.substring(path.lastIndexOf('.')) : "";
        if (ext.length() > 6) ext = "";
        try {
            StringBuilder name = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8))) {
                name.append(String.format("%02x", b));
            }
            return new File(cacheDir, name + ext);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket; InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
            StringBuilder head = new StringBuilder();
            int c;
            while ((c = in.read()) != -1) {
                head.append((char) c);
                if (head.length() >= 4 && head.lastIndexOf("\r\n\r\n") == head.length() - 4) break;
            }
            String[] requestLine = head.toString().split("\r\n", 2)[0].split(" ");
            if (requestLine.length < 2) return;
            String url = URLDecoder.decode(requestLine[1].substring(1), "UTF-8");
            Matcher m = RANGE.matcher(head);
            boolean ranged = m.find();
            long offset = ranged ? Long.parseLong(m.group(1)) : 0;
            Download download;
            synchronized (downloads) {
                download = downloads.get(url);
                if (download == null || download.failed) {
                    download = new Download(url, cacheFile(url));
                    downloads.put(url, download);
                    pool.execute(download);
                }
            }
            download.sendTo(out, offset, ranged);
        } catch (Exception e) {
            Log.w(TAG, "proxy request failed: " + e);
        }
    }

    /** Fetches one url into "<cache file>.download", renamed to the cache file once complete. */
    private static final class Download implements Runnable {
        final String url;
        final File target;
        final File temp;
        long length = -1;
        long written;
        String mime = "application/octet-stream";
        boolean started;
        boolean done;
        volatile boolean failed;

        Download(String url, File target) {
            this.url = url;
            this.target = target;
            this.temp = new File(target.getPath() + ".download");
        }

        @Override
        public void run() {
            HttpURLConnection conn = null;
            try {
                if (target.exists()) {
                    synchronized (this) {
                        length = written = target.length();
                        started = done = true;
                        notifyAll();
                    }
                    return;
                }
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setInstanceFollowRedirects(true);
                if (conn.getResponseCode() / 100 != 2) throw new IOException("HTTP " + conn.getResponseCode());
                synchronized (this) {
                    length = conn.getContentLengthLong();
                    if (conn.getContentType() != null) mime = conn.getContentType();
                    started = true;
                    notifyAll();
                }
                byte[] buffer = new byte[64 * 1024];
                try (InputStream in = conn.getInputStream(); RandomAccessFile file = new RandomAccessFile(temp, "rw")) {
                    file.setLength(0);
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        file.write(buffer, 0, n);
                        synchronized (this) {
                            written += n;
                            notifyAll();
                        }
                    }
                }
                if (length >= 0 && written != length) throw new IOException("incomplete download");
                if (!temp.renameTo(target)) throw new IOException("cannot rename " + temp);
                synchronized (this) {
                    length = written;
                    done = true;
                    notifyAll();
                }
            } catch (Exception e) {
                Log.w(TAG, "download of " + url + " failed: " + e);
                temp.delete();
                synchronized (this) {
                    failed = true;
                    notifyAll();
                }
            } finally {
                if (conn != null) conn.disconnect();
            }
        }

        /** The file being written, or the finished one once it has been renamed. */
        private RandomAccessFile open(boolean complete) throws IOException {
            if (!complete) {
                try {
                    return new RandomAccessFile(temp, "r");
                } catch (FileNotFoundException e) {
                    // renamed meanwhile
                }
            }
            return new RandomAccessFile(target, "r");
        }

        /** Streams bytes from offset as they arrive; 206 when the player asked for a range. */
        void sendTo(OutputStream out, long offset, boolean ranged) throws IOException, InterruptedException {
            long total;
            synchronized (this) {
                while (!started && !failed) wait();
                if (failed) {
                    out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    return;
                }
                total = length;
            }
            if (total > 0 && offset >= total) {
                out.write("HTTP/1.1 416 Range Not Satisfiable\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            StringBuilder head = new StringBuilder(ranged ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n");
            head.append("Accept-Ranges: bytes\r\nContent-Type: ").append(mime).append("\r\n");
            if (total >= 0) {
                head.append("Content-Length: ").append(total - offset).append("\r\n");
                if (ranged) head.append("Content-Range: bytes ").append(offset).append('-').append(total - 1).append('/').append(total).append("\r\n");
            }
            out.write(head.append("Connection: close\r\n\r\n").toString().getBytes(StandardCharsets.US_ASCII));
            byte[] buffer = new byte[64 * 1024];
            long position = offset;
            while (true) {
                long available;
                boolean complete;
                synchronized (this) {
                    while (written <= position && !done && !failed) wait();
                    if (failed) return;
                    available = written;
                    complete = done;
                }
                if (position >= available && complete) break;
                try (RandomAccessFile file = open(complete)) {
                    file.seek(position);
                    while (position < available) {
                        int n = file.read(buffer, 0, (int) Math.min(buffer.length, available - position));
                        if (n < 0) break;
                        out.write(buffer, 0, n);
                        position += n;
                    }
                }
            }
            out.flush();
        }
    }

    public static final class Builder {
        private final Context context;
        private File cacheDirectory;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder cacheDirectory(File cacheDirectory) {
            this.cacheDirectory = cacheDirectory;
            return this;
        }

        public HttpProxyCacheServer build() {
            // Files in this directory are never evicted in this stub, unlike AndroidVideoCache,
            // whose builder by default keeps the cache within a total size and deletes the least
            // recently used files.
            File dir = cacheDirectory != null ? cacheDirectory : new File(context.getCacheDir(), "video-cache");
            try {
                return new HttpProxyCacheServer(dir);
            } catch (IOException e) {
                throw new IllegalStateException("cannot open the local proxy port", e);
            }
        }
    }
}
