package com.welberex.projectmanage.model.bean;

/**
 * Declares no fields or methods, so an instance carries no data.
 */
public class SearchProjectBean {
}
