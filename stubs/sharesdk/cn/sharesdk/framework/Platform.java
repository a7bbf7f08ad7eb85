// Stand-in for ShareSDK's Platform: a place to share to, such as "Wechat" or "QQ". Written from its
// callers, not rebuilt.
package cn.sharesdk.framework;

public class Platform {
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** What is shared to one platform; the stand-in shares to none. */
    public static class ShareParams {
        /**
         * These setters keep nothing, unlike ShareSDK, whose ShareParams stores each value for the
         * share.
         */
        public void setShareType(int shareType) {
        }

        public void setUrl(String url) {
        }

        /** The WeChat mini program that opens the share. */
        public void setWxUserName(String wxUserName) {
        }

        /** The page of that mini program. */
        public void setWxPath(String wxPath) {
        }
    }
}
