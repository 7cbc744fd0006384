/*
 * Holds the values of a login token: app id and secret, a salt and a nonce, a sign, an authorized
 * flag, a timeout and optional phone details. Tokens are made only through the nested builder. Its
 * setters fill the builder's own fields, and build hands the builder to the private constructor,
 * which copies each value across through the builder's static getters. create is the shortcut that
 * fills the id, secret, salt and nonce. Afterwards only sign and timeout can change, through their
 * two setters. Every method catches any Throwable, passes it to ExceptionProcessor and returns a
 * fallback such as null, false or -1 instead of throwing.
 */
package com.mobile.auth.gatewayauth.manager.base;

import com.mobile.auth.gatewayauth.ExceptionProcessor;
import com.mobile.auth.gatewayauth.model.LoginPhoneInfo;
import com.mobile.auth.gatewayauth.utils.ParamUtils;
import com.nirvana.tools.jsoner.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor is private, so tokens come only from LoginTokenBuilder.build or create. Apart
 * from sign and timeout, no field has a setter, so those fields keep the values the builder held
 * at build time.
 */
public class LoginToken {
    private String appId;
    private String appSecret;
    private String sign;
    private String salt;
    /**
     * False unless authorized(true) was called on the builder; create never sets it, so tokens
     * from create are always unauthorized.
     */
    private boolean authorized;
    /**
     * Zero when the builder's timeout was never called, which is the case for create; it is only
     * replaced later through setTimeout.
     */
    private long timeout;
    private String nonce;
    /**
     * May be null; toJsonString adds it as a nested object only when it is set.
     */
    private LoginPhoneInfo phoneInfo;

    /**
     * Reads each value through the builder's static getters rather than its fields. With a null
     * builder each getter would catch its NullPointerException and yield null, false or -1, so a
     * token with empty values would be built instead of an error being thrown.
     */
    private LoginToken(LoginTokenBuilder builder) {
        this.appId = LoginToken.LoginTokenBuilder.getAppId(builder);
        this.appSecret = LoginToken.LoginTokenBuilder.getAppSecret(builder);
        this.sign = LoginToken.LoginTokenBuilder.getSign(builder);
        this.salt = LoginToken.LoginTokenBuilder.getSalt(builder);
        this.authorized = LoginToken.LoginTokenBuilder.isAuthorized(builder);
        this.timeout = LoginToken.LoginTokenBuilder.getTimeout(builder);
        this.nonce = LoginToken.LoginTokenBuilder.getNonce(builder);
        this.phoneInfo = LoginToken.LoginTokenBuilder.getPhoneInfo(builder);
    }

    /**
     * Returns a fresh builder with every field at its Java default. The catch paths return null,
     * and a chained caller such as create would then hit a NullPointerException on its next call,
     * which create's own catch turns into a null result.
     */
    public static LoginToken.LoginTokenBuilder newBuilder() {
        try {
            return new LoginToken.LoginTokenBuilder();
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                return null;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return null;
            }
        }
    }

    /**
     * Sets appId, appSecret, salt and nonce, leaving sign null, authorized false, timeout 0 and
     * phoneInfo null. Salt and nonce come from two separate generateSalt calls with the same
     * arguments; whether they differ is up to ParamUtils. Any failure in the chain yields null, so
     * callers must null-check the result.
     */
    public static LoginToken create(String appId, String appSecret) {
        try {
            return newBuilder().salt(ParamUtils.generateSalt(appId, appSecret)).nonce(ParamUtils.generateSalt(appId, appSecret)).appId(appId).appSecret(appSecret).build();
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                return null;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return null;
            }
        }
    }

    /**
     * Stores the value as given with no range check, so zero or negative values are kept; this
     * overrides whatever the builder set.
     */
    public void setTimeout(long timeout) {
        try {
            this.timeout = timeout;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }

    }

    /**
     * Overwrites any sign set through the builder; null is accepted and stored.
     */
    public void setSign(String sign) {
        try {
            this.sign = sign;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }

    }

    public String getAppId() {
        try {
            return this.appId;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                return null;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return null;
            }
        }
    }

    public String getAppSecret() {
        try {
            return this.appSecret;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                return null;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return null;
            }
        }
    }

    public String getSign() {
        try {
            return this.sign;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                return null;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return null;
            }
        }
    }

    /**
     * Reflects only the builder's authorized value at build time, because the token has no setter
     * for it.
     */
    public boolean isAuthorized() {
        try {
            return this.authorized;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                return false;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return false;
            }
        }
    }

    /**
     * Returns 0 when no timeout was ever set; -1 comes only from the catch path, so it does not
     * mean unset.
     */
    public long getTimeout() {
        try {
            return this.timeout;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                return -1L;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return -1L;
            }
        }
    }

    public String getSalt() {
        try {
            return this.salt;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                return null;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return null;
            }
        }
    }

    public LoginPhoneInfo getPhoneInfo() {
        try {
            return this.phoneInfo;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                return null;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return null;
            }
        }
    }

    /**
     * Serializes the token with JSONUtils, then adds the phone info under "loginPhoneInfo" when it
     * is non-null. A JSONException from that put is only printed, and the token JSON is still
     * returned without the key. Any other failure, such as toJson returning null, makes the outer
     * catch return null.
     */
    public String toJsonString() {
        try {
            JSONObject jsonObject = JSONUtils.toJson(this, null);

            try {
                if (this.phoneInfo != null) {
                    jsonObject.put("loginPhoneInfo", JSONUtils.toJson(this.phoneInfo, null));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return jsonObject.toString();
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                return null;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return null;
            }
        }
    }

    /**
     * Mutable builder whose setters each assign one field and return this for chaining; unset
     * fields keep null, false or 0. build copies the current values into a new token, so later
     * setter calls on the same builder do not change tokens already built.
     */
    public static final class LoginTokenBuilder {
        private String appId;
        private String appSecret;
        private String sign;
        private String salt;
        private boolean authorized;
        private long timeout;
        private String nonce;
        private LoginPhoneInfo phoneInfo;

        /**
         * Private, so only code in LoginToken, through newBuilder, can create builders.
         */
        private LoginTokenBuilder() {
        }

        /**
         * These static accessors take the builder as an argument so the outer constructor can read
         * its private fields. A null builder makes each one catch the NullPointerException and
         * return its fallback.
         */
        public static String getAppId(LoginToken.LoginTokenBuilder builder) {
            try {
                return builder.appId;
            } catch (Throwable e) {
                try {
                    ExceptionProcessor.processException(e);
                    return null;
                } catch (Throwable e1) {
                    ExceptionProcessor.processException(e1);
                    return null;
                }
            }
        }

        public static String getAppSecret(LoginToken.LoginTokenBuilder builder) {
            try {
                return builder.appSecret;
            } catch (Throwable e) {
                try {
                    ExceptionProcessor.processException(e);
                    return null;
                } catch (Throwable e1) {
                    ExceptionProcessor.processException(e1);
                    return null;
                }
            }
        }

        public static String getSign(LoginToken.LoginTokenBuilder builder) {
            try {
                return builder.sign;
            } catch (Throwable e) {
                try {
                    ExceptionProcessor.processException(e);
                    return null;
                } catch (Throwable e1) {
                    ExceptionProcessor.processException(e1);
                    return null;
                }
            }
        }

        public static String getSalt(LoginToken.LoginTokenBuilder builder) {
            try {
                return builder.salt;
            } catch (Throwable e) {
                try {
                    ExceptionProcessor.processException(e);
                    return null;
                } catch (Throwable e1) {
                    ExceptionProcessor.processException(e1);
                    return null;
                }
            }
        }

        public static boolean isAuthorized(LoginToken.LoginTokenBuilder builder) {
            try {
                return builder.authorized;
            } catch (Throwable e) {
                try {
                    ExceptionProcessor.processException(e);
                    return false;
                } catch (Throwable e1) {
                    ExceptionProcessor.processException(e1);
                    return false;
                }
            }
        }

        /**
         * An unset timeout reads as 0; -1 is returned only when reading fails, as with a null
         * builder.
         */
        public static long getTimeout(LoginToken.LoginTokenBuilder builder) {
            try {
                return builder.timeout;
            } catch (Throwable e) {
                try {
                    ExceptionProcessor.processException(e);
                    return -1L;
                } catch (Throwable e1) {
                    ExceptionProcessor.processException(e1);
                    return -1L;
                }
            }
        }

        public static String getNonce(LoginToken.LoginTokenBuilder builder) {
            try {
                return builder.nonce;
            } catch (Throwable e) {
                try {
                    ExceptionProcessor.processException(e);
                    return null;
                } catch (Throwable e1) {
                    ExceptionProcessor.processException(e1);
                    return null;
                }
            }
        }

        public static LoginPhoneInfo getPhoneInfo(LoginToken.LoginTokenBuilder builder) {
            try {
                return builder.phoneInfo;
            } catch (Throwable e) {
                try {
                    ExceptionProcessor.processException(e);
                    return null;
                } catch (Throwable e1) {
                    ExceptionProcessor.processException(e1);
                    return null;
                }
            }
        }

        /**
         * Stores the value without a range check. As with the other setters, the catch path
         * returns null rather than this, which would break any call chained after it.
         */
        public LoginToken.LoginTokenBuilder timeout(long timeout) {
            try {
                this.timeout = timeout;
                return this;
            } catch (Throwable e) {
                try {
                    ExceptionProcessor.processException(e);
                    return null;
                } catch (Throwable e1) {
                    ExceptionProcessor.processException(e1);
                    return null;
                }
            }
        }

        /**
         * Null is allowed and leaves the token without phone details, so toJsonString then omits
         * the nested object.
         */
        public LoginToken.LoginTokenBuilder phoneInfo(LoginPhoneInfo phoneInfo) {
            try {
                this.phoneInfo = phoneInfo;
                return this;
            } catch (Throwable e) {
                try {
                    ExceptionProcessor.processException(e);
                    return null;
                } catch (Throwable e1) {
                    ExceptionProcessor.processException(e1);
                    return null;
                }
            }
        }

        public LoginToken.LoginTokenBuilder appId(String appId) {
            try {
                this.appId = appId;
                return this;
            } catch (Throwable e) {
                try {
                    ExceptionProcessor.processException(e);
                    return null;
                } catch (Throwable e1) {
                    ExceptionProcessor.processException(e1);
                    return null;
                }
            }
        }

        public LoginToken.LoginTokenBuilder authorized(boolean authorized) {
            try {
                this.authorized = authorized;
                return this;
            } catch (Throwable e) {
                try {
                    ExceptionProcessor.processException(e);
                    return null;
                } catch (Throwable e1) {
                    ExceptionProcessor.processException(e1);
                    return null;
                }
            }
        }

        /**
         * Each call makes a new token from the builder's current values, so one builder can
         * produce several tokens, each differing only by changes made between the calls.
         */
        public LoginToken build() {
            try {
                return new LoginToken(this);
            } catch (Throwable e) {
                try {
                    ExceptionProcessor.processException(e);
                    return null;
                } catch (Throwable e1) {
                    ExceptionProcessor.processException(e1);
                    return null;
                }
            }
        }

        public LoginToken.LoginTokenBuilder appSecret(String appSecret) {
            try {
                this.appSecret = appSecret;
                return this;
            } catch (Throwable e) {
                try {
                    ExceptionProcessor.processException(e);
                    return null;
                } catch (Throwable e1) {
                    ExceptionProcessor.processException(e1);
                    return null;
                }
            }
        }

        public LoginToken.LoginTokenBuilder sign(String sign) {
            try {
                this.sign = sign;
                return this;
            } catch (Throwable e) {
                try {
                    ExceptionProcessor.processException(e);
                    return null;
                } catch (Throwable e1) {
                    ExceptionProcessor.processException(e1);
                    return null;
                }
            }
        }

        /**
         * create fills this from ParamUtils.generateSalt; any string, including null, is stored
         * unchanged.
         */
        public LoginToken.LoginTokenBuilder salt(String salt) {
            try {
                this.salt = salt;
                return this;
            } catch (Throwable e) {
                try {
                    ExceptionProcessor.processException(e);
                    return null;
                } catch (Throwable e1) {
                    ExceptionProcessor.processException(e1);
                    return null;
                }
            }
        }

        /**
         * create fills this from a second generateSalt call with the same arguments as the salt;
         * the value is stored as given.
         */
        public LoginToken.LoginTokenBuilder nonce(String nonce) {
            try {
                this.nonce = nonce;
                return this;
            } catch (Throwable e) {
                try {
                    ExceptionProcessor.processException(e);
                    return null;
                } catch (Throwable e1) {
                    ExceptionProcessor.processException(e1);
                    return null;
                }
            }
        }
    }
}
