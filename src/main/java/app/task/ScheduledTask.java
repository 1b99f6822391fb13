/*
 * Task with start and end times, a priority, an execute action and a nullable label.
 */
package app.task;

import org.jetbrains.annotations.Nullable;

public interface ScheduledTask extends Task {
    long getStartTime();

    long getEndTime();

    int getPriority();

    void execute();

    @Nullable
    String getLabel();
}
