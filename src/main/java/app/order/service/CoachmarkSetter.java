/*
 * Single-method contract for storing whether a coachmark should be shown.
 */
package app.order.service;

public interface CoachmarkSetter
{
    void execute (boolean showCoachmark);
}
