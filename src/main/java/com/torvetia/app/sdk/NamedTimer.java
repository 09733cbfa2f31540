package com.torvetia.app.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/***
 * NamedTimer extends Timer by making each task a TimerTask that allows
 * implementations on how to handle each run and when to exit.
 * 
 * @see {@link Timer}
 */

class NamedTimer extends Timer 
{
  private MessageLogger logger;
  private Map<String, NamedTask> tasks = null;

  /**
   * Instantiates a new named timer.
   * 
   * @param messageLogger
   *          the logger for messages
   */
  public NamedTimer(MessageLogger messageLogger)
  {
    // Message logger
    logger = messageLogger;

    // Hashmap to hold all tasks
    tasks = new HashMap<String, NamedTask>();
  }
  
  /**
   * Cancels the task.
   * 
   * @param name
   *          Name of the task to cancel
   * @return true, if successful
   */
  public boolean cancelTask(String name)
  {
    NamedTask namedTask = tasks.get(name);
    if (namedTask != null)
    {
      // Holding the task's lock waits out any run in progress. Every later run then sees active
      // false before cancel() takes effect.
      synchronized(namedTask.lock)
      {
        namedTask.active = false;
        namedTask.cancel();
      }
      tasks.remove(name);
      // Drops cancelled tasks from the timer queue so repeated cancel and reschedule cycles do not
      // pile them up.
      super.purge();
      return true;
    }
    return false;
  }
  
  /**
   * Returns null for a name that was never scheduled or has been cancelled.
   */
  public NamedTask getTask(String namedTask) {
    return tasks.get(namedTask);
  }

  /**
   * Marks a TimerTask as active, so that its runs call keepRunning().
   * 
   * @param name
   *          Name of the task
   * @return true, if the task exists
   */
  public boolean pauseTask(String name)
  {
    NamedTask namedTask = tasks.get(name);
    if (namedTask != null)
    {
      synchronized(namedTask.lock)
      {
        if (namedTask.active != true)
          namedTask.active = true;
      }
      return true;
    }
    else
    {
      return false;
    }
  }
  
  abstract class NamedTask extends TimerTask
  {
    private Object lock = new Object();
    /**
     * New tasks start inactive, so their scheduled runs do nothing until pauseTask sets this flag.
     */
    private boolean active = false;

    /**
     * Instantiates a new named task whose first delay equals its fixed
     * period. Schedular will be triggered automatically.
     * 
     * @param taskName
     *          The task name
     * @param period
     *          The fixed time delay between each invocation
     */

    public NamedTask(String taskName, long period)
    {
      // The first run comes one period after construction.
      schedule(taskName, period, period);
    }

    /**
     * Instantiates a new named task. Schedular will be triggered automatically.
     * 
     * @param taskName
     *          The task name
     * @param delay
     *          The delay before first time
     * @param period
     *          The fixed time delay between each invocation
     */

    public NamedTask(String taskName, long delay, long period)
    {
      schedule(taskName, delay, period);
    }

    /**
     * Schedule a task
     * 
     * @param name
     *          The task name
     * @param delay
     *          The delay before first time
     * @param period
     *          The fixed time delay between each invocation
     */
    private void schedule(String name, long delay, long period)
    {
      try
      {
        if (name != null && !name.isEmpty())
        {
          if (delay >= 0 && period >= 0)
          {
            // Replaces any task with the same name before this one is registered and queued.
            cancelTask(name);
            tasks.put(name, this);
            
            // Fixed-delay scheduling: a late run pushes back the runs that follow it. Exceptions
            // from Timer, such as on a cancelled timer, are logged below rather than thrown from
            // the constructor.
            NamedTimer.this.schedule(this, delay, period);
          }
          else
          {
            logger.log('E', "Cannot add task (%s). Period/Delay invalid. Period = %d Delay = %d", new Object[]{name, period, delay});
          }
        }
        else
        {
          logger.log('E', "Cannot add task. Invalid name", new Object[0]);
        }
      }
      catch (Exception ex)
      {
        logger.logException(ex, 'E', "Exception while initializing scheduler name(%s)", new Object[]{name});
      }
    }

    @Override
    public void run()
    {
      synchronized (lock)
      {
        // Check for active task
        if (active)
        {
          if (!keepRunning())
          {
            // Deactivates the task without cancelling it. The timer keeps firing no-op runs until
            // cancelTask is called or the task is reactivated.
            active = false;
          }
        }
      }
    }

    /**
     * Keep this task running
     * 
     * @return false to mark the task inactive
     */
    public abstract boolean keepRunning();
  }
}
