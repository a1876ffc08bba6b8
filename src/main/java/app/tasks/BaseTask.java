package app.tasks;

import q1.p_2;

/**
 * Adds no members. It exists as a named type that case 0 of TaskRunnable casts its owner to.
 */
public abstract class BaseTask extends p_2 {
}
