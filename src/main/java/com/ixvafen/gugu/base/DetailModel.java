package com.ixvafen.gugu.base;

/**
 * The detail screens' model: posts the params with OkGo and hands the reply body back by request
 * type, as BaseModelImpl does.
 */
public class DetailModel extends BaseModelImpl {
}
