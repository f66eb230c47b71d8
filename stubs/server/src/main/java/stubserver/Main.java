// Stand-in for the app's API server: starts it from the command line.
package stubserver;

import java.nio.file.Path;

/** Usage: stubserver.Main <port> [seed.json]; listens on 127.0.0.1 until the process ends. */
public final class Main {
    private Main() {}

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = StubServer.start(port, Path.of(args.length > 1 ? args[1] : "stubs/server/seed.json"));
        StubServer.log("listening on http://127.0.0.1:" + server.port());
    }
}
