package app.camera.support;

import com.google.common.base.Preconditions;

/**
 * Describes whether a failed request is retried, the delay before the retry, and whether the
 * request may complete without failure.
 */
public final class RetryPolicy {

  /**
   * A policy when there is no retry and the request fails.
   */
  public static final RetryPolicy NO_RETRY = new RetryPolicy(0, false, false);

  /**
   * A policy that retries after 500 ms.
   */
  public static final RetryPolicy RETRY_AFTER_500MS =
      new RetryPolicy( 500, true, false);

  static {
    new RetryPolicy(100, true, false);
  }

  /**
   * shouldRetry is false here, as the constructor requires when completeWithoutFailure is true.
   */
  public static final RetryPolicy COMPLETE_WITHOUT_FAILURE =
      new RetryPolicy( 0, false, true);

  public final long delayMillis;
  public final boolean shouldRetry;
  public final boolean completeWithoutFailure;

  /**
   * delayMillis is stored as given; no range is enforced here.
   */
  public RetryPolicy(long delayMillis, boolean shouldRetry, boolean completeWithoutFailure) {
    this.shouldRetry = shouldRetry;
    this.delayMillis = delayMillis;
    // The check runs only when completeWithoutFailure is true, so retrying and completing without
    // failure cannot be combined.
    if (completeWithoutFailure) {
      Preconditions.checkArgument(
        !shouldRetry,
        "shouldRetry must be false when"
            + " completeWithoutFailure is set to true");
    }
    this.completeWithoutFailure = completeWithoutFailure;
  }
}
