package com.amazon.music;

public final class R {

    public static final class id {

        private id() {
        }

        public static int pinnedHeaderGroupView = 2131428221;
    }

    public static final class layout {

        private layout() {
        }

        public static int pinned_header_group_view = 2131624155;
    }

    private R() {
    }
}
