package com.brinomex.privates.push.platform.vivo;

public final class R {
  /** Empty constructor to disallow access from outside */
  private R() {}

  /** String resources */
  public static final class string {
    /** Disallow access from outside */
    private string() {}

    public static final int BRINOMEX_PRIVATES_CHANNEL_high = 2131886080;
    public static final int BRINOMEX_PRIVATES_CHANNEL_low = 2131886081;
    public static final int BRINOMEX_PRIVATES_CHANNEL_normal = 2131886082;
  }
}
