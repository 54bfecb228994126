// Stand-in for the device's network reaching the outside image hosts: the host side sends the app's https requests
// to the image-search stand-in.
package stubs.imagesearch;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * While the system property {@value #HOST_PROPERTY} is set (host:port), an https URL opened through java.net.URL
 * is opened as http://that host with the same path and query; unset, it goes out as given.
 */
public final class HttpsToImageHost extends URLStreamHandler {
    public static final String HOST_PROPERTY = "images.host";

    /** Made before the factory is set, so it keeps the JDK's own https handler. */
    private final URL direct;

    private HttpsToImageHost(URL direct) {
        this.direct = direct;
    }

    /** Sets the factory once for this JVM; later calls (from any class loader) leave it as it is. */
    public static synchronized void install() throws MalformedURLException {
        if (System.getProperty(HOST_PROPERTY + ".installed") != null) {
            return;
        }
        HttpsToImageHost handler = new HttpsToImageHost(new URL("https://localhost/"));
        URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? handler : null);
        System.setProperty(HOST_PROPERTY + ".installed", "true");
    }

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null) {
            return new URL(direct, url.toExternalForm()).openConnection();
        }
        return new URL("http://" + host + url.getFile()).openConnection();
    }
}
