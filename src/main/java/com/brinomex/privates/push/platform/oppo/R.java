package com.brinomex.privates.push.platform.oppo;

public final class R {
    private R() {}

    public static final class string {
        private string() {}
        public static final int BRINOMEX_PRIVATES_CHANNEL_high = 0x7f120000;
        public static final int BRINOMEX_PRIVATES_CHANNEL_low = 0x7f120001;
        public static final int BRINOMEX_PRIVATES_CHANNEL_normal = 0x7f120002;
        public static final int system_default_channel = 0x7f1204da;
    }
}
