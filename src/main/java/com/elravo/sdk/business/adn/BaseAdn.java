package com.elravo.sdk.business.adn;

public class BaseAdn {
}
