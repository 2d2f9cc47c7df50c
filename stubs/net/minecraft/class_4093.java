// Minecraft stand-in: a game thread's task queue, run by its game loop until stopped.
package net.minecraft;

import java.util.concurrent.*;

public abstract class class_4093 implements Executor {
    private final BlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();
    protected volatile boolean running = true;

    public void execute(Runnable task) { tasks.add(task); }

    public void runLoop() throws InterruptedException {
        while (running) {
            try {
                tasks.take().run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
