// Stand-in for the Zendesk SDK core's ZendeskCallback (com.zendesk.service, not served): the
// callback type the help centre model interfaces take.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
}
