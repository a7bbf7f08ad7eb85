/*
 * Empty fragment base that adds nothing to RxFragment's lifecycle-event support.
 */
package com.valvavia.ds.Base;

import com.trello.rxlifecycle3.components.support.RxFragment;

public class BaseNotitleFm extends RxFragment {
}
