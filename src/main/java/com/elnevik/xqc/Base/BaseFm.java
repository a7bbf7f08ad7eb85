/*
 * Fragment base with no members of its own; subclasses get all behaviour from BaseFragment.
 */
package com.elnevik.xqc.Base;

import app.main.core.base.BaseFragment;

public class BaseFm extends BaseFragment {
}
