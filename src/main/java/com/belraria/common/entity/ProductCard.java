package com.belraria.common.entity;

/**
 * A product card the customer-service chat starts with: the product shown to the agent (the card
 * of the chat module); isFrom tells where the chat was opened.
 */
public class ProductCard extends com.galsalor.lib_common.bean.im.ProductCard {
}
