// Stand-in for Play services' direct executor (obfuscated as ps2).
package unnamed;

import java.util.concurrent.Executor;

public enum ps2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
