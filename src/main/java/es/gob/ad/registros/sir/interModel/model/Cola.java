package es.gob.ad.registros.sir.interModel.model;

import java.io.Serializable;
import javax.persistence.*;

/**
 * Elemento de la cola de procesamiento.
 */
@Entity
public class Cola implements Serializable {

	/** The cd cola. */
	@Id
	@GeneratedValue
	private Long cdCola;

	/** The tipo proceso. */
	private Integer tipoProceso;

	/** The ib intermediacion. */
	private Integer ibIntermediacion;

	/** The cd usuario. */
	private String cdUsuario;

	/** The cd oficina origen. */
	private String cdOficinaOrigen;

	/** The cd oficina. */
	private String cdOficina;

	/** The cd elemento (código de intercambio o cdMc). */
	private String cdElemento;

	/**
	 * Generated on save and null before it.
	 */
	public Long getCdCola() {
		return cdCola;
	}

	public void setCdCola(Long cdCola) {
		this.cdCola = cdCola;
	}

	public Integer getTipoProceso() {
		return tipoProceso;
	}

	public void setTipoProceso(Integer tipoProceso) {
		this.tipoProceso = tipoProceso;
	}

	/**
	 * Null for queued asientos and set for queued control messages.
	 */
	public Integer getIbIntermediacion() {
		return ibIntermediacion;
	}

	public void setIbIntermediacion(Integer ibIntermediacion) {
		this.ibIntermediacion = ibIntermediacion;
	}

	public String getCdUsuario() {
		return cdUsuario;
	}

	public void setCdUsuario(String cdUsuario) {
		this.cdUsuario = cdUsuario;
	}

	public String getCdOficinaOrigen() {
		return cdOficinaOrigen;
	}

	public void setCdOficinaOrigen(String cdOficinaOrigen) {
		this.cdOficinaOrigen = cdOficinaOrigen;
	}

	public String getCdOficina() {
		return cdOficina;
	}

	public void setCdOficina(String cdOficina) {
		this.cdOficina = cdOficina;
	}

	/**
	 * Holds one queued code. encolar() writes one row per code.
	 */
	public String getCdElemento() {
		return cdElemento;
	}

	public void setCdElemento(String cdElemento) {
		this.cdElemento = cdElemento;
	}
}
