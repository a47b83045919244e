/*
 * Models one option category of a product, as returned in the list from API.getProductDetailList,
 * with its child options in list and a selection flag at both levels. The accessors named
 * Material... read and write the optionCategoryId, optionCategoryName, optionId and optionName
 * fields, so a search by field name will not find them.
 */
package com.welvetor.heart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes list, and ChildLabel does not implement Serializable. Serializing
 * therefore succeeds only while list is null or empty, and the List implementation itself must be
 * serializable too.
 */
public class GoodSizeBean implements Serializable {

    private double id;
    private String name;
    private List<ChildLabel> list;
    private int spuId;
    private int optionCategoryId;
    private String optionCategoryName;
    /**
     * Changed only through setSelect and independent of each child's isSelected; nothing in this
     * class keeps the two levels in step.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getSpuId() {
        return spuId;
    }

    public void setSpuId(int spuId) {
        this.spuId = spuId;
    }

    public int getMaterialCategoryId() {
        return optionCategoryId;
    }

    public void setMaterialCategoryId(int optionCategoryId) {
        this.optionCategoryId = optionCategoryId;
    }

    public String getMaterialCategoryName() {
        return optionCategoryName;
    }

    public void setMaterialCategoryName(String optionCategoryName) {
        this.optionCategoryName = optionCategoryName;
    }

    public double getId() {
        return id;
    }

    public void setId(double id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildLabel> getList() {
        return list;
    }

    public void setList(List<ChildLabel> list) {
        this.list = list;
    }

    /**
     * One option inside a category. spuCategoryId and optionId are separate ints, and nothing here
     * links spuCategoryId back to the parent's optionCategoryId.
     */
    public static class ChildLabel {

        private double id;
        private String name;
        private int spuCategoryId;
        private boolean isSelected;
        /**
         * 物料id
         */
        private int optionId;
        /**
         * 物料名称
         */
        private String optionName;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public double getId() {
            return id;
        }

        public void setId(double id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSpuCategoryId() {
            return spuCategoryId;
        }

        public void setSpuCategoryId(int spuCategoryId) {
            this.spuCategoryId = spuCategoryId;
        }

        public int getMaterialId() {
            return optionId;
        }

        public void setMaterialId(int materialId) {
            this.optionId = materialId;
        }

        public String getMaterialName() {
            return optionName;
        }

        public void setMaterialName(String materialName) {
            this.optionName = materialName;
        }
    }
}
