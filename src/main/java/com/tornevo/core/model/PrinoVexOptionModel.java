package com.tornevo.core.model;

import java.util.List;

/** One option of a poll, from the option as stored and the poll's correct answers. */
public class PrinoVexOptionModel {
    public final String text;
    public final List answers;

    public PrinoVexOptionModel(Object option, List answers) {
        this.text = String.valueOf(option);
        this.answers = answers;
    }
}
