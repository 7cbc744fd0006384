package com.elravo.logger;

public final class R {
}
