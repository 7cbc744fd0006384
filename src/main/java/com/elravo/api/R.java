package com.elravo.api;

public final class R {
}
