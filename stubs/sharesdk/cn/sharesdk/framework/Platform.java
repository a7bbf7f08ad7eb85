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

    /** What is shared to one platform. */
    public static class ShareParams {
        private int shareType;
        private String url;
        private String wxUserName;
        private String wxPath;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /** The WeChat mini program that opens the share. */
        public void setWxUserName(String wxUserName) {
            this.wxUserName = wxUserName;
        }

        /** The page of that mini program. */
        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }
    }
}
