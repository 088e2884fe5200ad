/* Stand-in for Umeng share (com.umeng.socialize.bean.SHARE_MEDIA), which no registry serves here: the share targets the callers name; MORE stands for the platform's own share sheet, which is where every share goes here. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE,
    SMS,
    EMAIL,
    MORE,
    FLICKR,
    FOURSQUARE,
    TUMBLR,
    POCKET,
    PINTEREST,
    INSTAGRAM,
    GOOGLEPLUS,
    YNOTE,
    EVERNOTE
}
