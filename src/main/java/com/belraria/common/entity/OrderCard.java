package com.belraria.common.entity;

/**
 * An order card the customer-service chat starts with: the order shown to the agent (the card of
 * the chat module); isFrom tells where the chat was opened.
 */
public class OrderCard extends com.galsalor.lib_common.bean.im.OrderCard {
}
